package app.reminder;

import util.Builders;

public final class SetReminderDate implements ViewEvent {
    public final int year;
    public final int month;
    public final int dayOfMonth;

    public SetReminderDate(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    public final String toString() {
        return com.appsflyer.internal.h_2.l(new StringBuilder("SetReminderDate(year=").append(year)
                .append(", month=").append(month).append(", dayOfMonth="), dayOfMonth, ')');
    }

    public final int hashCode() {
        int result = Integer.hashCode(year) * 31;
        int combined = Builders.mixHash(month, result, 31);
        return Integer.hashCode(dayOfMonth) + combined;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof SetReminderDate)) {
                return false;
            }

            SetReminderDate date = (SetReminderDate) other;
            if (this.year != date.year) {
                return false;
            }
            if (this.month != date.month) {
                return false;
            }
            return this.dayOfMonth == date.dayOfMonth;
        }
    }
}
