/*
 * A stateless NavigationEvent with a shared INSTANCE; equals holds for any object of this class,
 * and hashCode is a fixed constant consistent with that.
 */
package app.talrerix;

public final class OpenPaywallNavigation implements NavigationEvent {

    public static final OpenPaywallNavigation INSTANCE = new OpenPaywallNavigation();

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof OpenPaywallNavigation;
    }

    @Override
    public final int hashCode() {
        return -1736439824;
    }

    @Override
    public final String toString() {
        return "OpenPaywallScreen";
    }
}
