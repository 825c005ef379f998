package app.reminder;

public final class BackPressed implements UiEvent {
    public static final BackPressed instance = new BackPressed();

    public final String toString() {
        return "OnBackPressed";
    }

    public final int hashCode() {
        return 22405200;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof BackPressed)) {
                return false;
            }

            return true;
        }
    }
}
