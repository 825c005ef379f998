/*
 * A stateless UiEvent singleton with type-based equality; its label OpenPayWallScreen differs in
 * letter case from OpenPaywallNavigation's OpenPaywallScreen.
 */
package app.talrerix;

public final class OpenPayWallUiEvent implements UiEvent {

    public static final OpenPayWallUiEvent INSTANCE = new OpenPayWallUiEvent();

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof OpenPayWallUiEvent;
    }

    @Override
    public final int hashCode() {
        return 1194015018;
    }

    @Override
    public final String toString() {
        return "OpenPayWallScreen";
    }
}
