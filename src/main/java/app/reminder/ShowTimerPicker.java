package app.reminder;

public final class ShowTimerPicker implements ViewEvent {
    public static final ShowTimerPicker instance = new ShowTimerPicker();

    public final String toString() {
        return "ShowTimerPicker";
    }

    public final int hashCode() {
        return -1272436016;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ShowTimerPicker)) {
                return false;
            }

            return true;
        }
    }
}
