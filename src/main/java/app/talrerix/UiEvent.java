/*
 * Marker interface with no methods, implemented by the stateless and message-carrying UI event
 * classes.
 */
package app.talrerix;

public interface UiEvent {
}
