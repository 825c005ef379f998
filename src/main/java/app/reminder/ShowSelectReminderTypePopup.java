package app.reminder;

public final class ShowSelectReminderTypePopup implements UiEvent {
    public static final ShowSelectReminderTypePopup instance = new ShowSelectReminderTypePopup();

    public final String toString() {
        return "ShowSelectReminderTypePopupDialog";
    }

    public final int hashCode() {
        return -1901416317;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ShowSelectReminderTypePopup)) {
                return false;
            }

            return true;
        }
    }
}
