package app.reminder;

public final class ShowSetRepeatIntervalDialog implements ViewEvent {
    public static final ShowSetRepeatIntervalDialog instance = new ShowSetRepeatIntervalDialog();

    public final String toString() {
        return "ShowSetRepeatIntervalDialog";
    }

    public final int hashCode() {
        return 472863623;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ShowSetRepeatIntervalDialog)) {
                return false;
            }

            return true;
        }
    }
}
