/*
 * A stateless UiEvent singleton with type-based equality and a constant hash; toString yields
 * ShowNoInternetDialog rather than the class name.
 */
package app.talrerix;

public final class ShowNoInternetUiEvent implements UiEvent {

    public static final ShowNoInternetUiEvent INSTANCE = new ShowNoInternetUiEvent();

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof ShowNoInternetUiEvent;
    }

    @Override
    public final int hashCode() {
        return -852573263;
    }

    @Override
    public final String toString() {
        return "ShowNoInternetDialog";
    }
}
