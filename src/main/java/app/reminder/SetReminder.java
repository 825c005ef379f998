package app.reminder;

public final class SetReminder implements ViewEvent {
    public static final SetReminder instance = new SetReminder();

    public final String toString() {
        return "SetReminder";
    }

    public final int hashCode() {
        return 734647758;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof SetReminder)) {
                return false;
            }

            return true;
        }
    }
}
