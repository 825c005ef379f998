/*
 * A stateless UiEvent with a shared INSTANCE; every instance of this class is equal to every
 * other, and toString yields ShowSomethingWentDialog.
 */
package app.talrerix;

public final class ShowSomethingWentUiEvent implements UiEvent {

    public static final ShowSomethingWentUiEvent INSTANCE = new ShowSomethingWentUiEvent();

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof ShowSomethingWentUiEvent;
    }

    @Override
    public final int hashCode() {
        return 1347024527;
    }

    @Override
    public final String toString() {
        return "ShowSomethingWentDialog";
    }
}
