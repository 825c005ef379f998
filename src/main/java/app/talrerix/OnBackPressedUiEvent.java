/*
 * A stateless UiEvent singleton; equals matches any instance of this type, and its label equals
 * OnBackPressedNavigation's though the two are never equal.
 */
package app.talrerix;

public final class OnBackPressedUiEvent implements UiEvent {

    public static final OnBackPressedUiEvent INSTANCE = new OnBackPressedUiEvent();

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof OnBackPressedUiEvent;
    }

    @Override
    public final int hashCode() {
        return -455598446;
    }

    @Override
    public final String toString() {
        return "OnBackPressed";
    }
}
