/*
 * A stateless NavigationEvent with a shared INSTANCE; equality is by type, so any two instances
 * compare equal and share one fixed hash code.
 */
package app.talrerix;

public final class OnBackPressedNavigation implements NavigationEvent {

    public static final OnBackPressedNavigation INSTANCE = new OnBackPressedNavigation();

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof OnBackPressedNavigation;
    }

    @Override
    public final int hashCode() {
        return -282841992;
    }

    @Override
    public final String toString() {
        return "OnBackPressed";
    }
}
