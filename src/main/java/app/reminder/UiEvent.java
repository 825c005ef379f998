package app.reminder;

/** What NewReminderViewModel sends back to the new-reminder screen. */
public interface UiEvent {
}
