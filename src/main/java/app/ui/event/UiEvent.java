package app.ui.event;

/** The UI events of this package are the same marker type as app.talrerix.UiEvent. */
public interface UiEvent extends app.talrerix.UiEvent
{
}
