package app.reminder;

public final class SetReminderTime implements ViewEvent {
    public final int hourOfDay;
    public final int minute;

    public SetReminderTime(int hourOfDay, int minute) {
        this.hourOfDay = hourOfDay;
        this.minute = minute;
    }

    public final String toString() {
        return com.appsflyer.internal.h_2.l(new StringBuilder("SetReminderTime(hourOfDay=").append(hourOfDay)
                .append(", minute="), minute, ')');
    }

    public final int hashCode() {
        int result = Integer.hashCode(hourOfDay) * 31;
        return Integer.hashCode(minute) + result;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof SetReminderTime)) {
                return false;
            }

            SetReminderTime time = (SetReminderTime) other;
            if (this.hourOfDay != time.hourOfDay) {
                return false;
            }
            return this.minute == time.minute;
        }
    }
}
