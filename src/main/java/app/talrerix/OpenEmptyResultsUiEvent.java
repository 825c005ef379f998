/*
 * A stateless UiEvent with a shared INSTANCE; equals accepts any object of this class, and
 * toString gives OpenEmptyResultsScreen rather than the class name.
 */
package app.talrerix;

public final class OpenEmptyResultsUiEvent implements UiEvent {

    public static final OpenEmptyResultsUiEvent INSTANCE = new OpenEmptyResultsUiEvent();

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof OpenEmptyResultsUiEvent;
    }

    @Override
    public final int hashCode() {
        return 2100084649;
    }

    @Override
    public final String toString() {
        return "OpenEmptyResultsScreen";
    }
}
