package app.reminder;

public final class ShowDatePicker implements ViewEvent {
    public static final ShowDatePicker instance = new ShowDatePicker();

    public final String toString() {
        return "ShowDatePicker";
    }

    public final int hashCode() {
        return -421483617;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ShowDatePicker)) {
                return false;
            }

            return true;
        }
    }
}
