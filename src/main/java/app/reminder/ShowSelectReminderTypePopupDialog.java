package app.reminder;

public final class ShowSelectReminderTypePopupDialog implements ViewEvent {
    public static final ShowSelectReminderTypePopupDialog instance = new ShowSelectReminderTypePopupDialog();

    public final String toString() {
        return "ShowSelectReminderTypePopupDialog";
    }

    public final int hashCode() {
        return -1864708247;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ShowSelectReminderTypePopupDialog)) {
                return false;
            }

            return true;
        }
    }
}
