package app.reminder;

public final class BackPressedEvent implements ViewEvent {
    public static final BackPressedEvent instance = new BackPressedEvent();

    public final String toString() {
        return "OnBackPressed";
    }

    public final int hashCode() {
        return 195161654;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof BackPressedEvent)) {
                return false;
            }

            return true;
        }
    }
}
