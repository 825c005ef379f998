package app.reminder;

public interface ViewEvent {
}
