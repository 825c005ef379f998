/*
 * A stateless NavigationEvent singleton whose equality is by type; it prints the same label as
 * OpenIdentificationCameraUiEvent, so the string alone does not tell the two apart.
 */
package app.talrerix;

public final class OpenIdentificationCameraNavigation implements NavigationEvent {

    public static final OpenIdentificationCameraNavigation INSTANCE = new OpenIdentificationCameraNavigation();

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof OpenIdentificationCameraNavigation;
    }

    @Override
    public final int hashCode() {
        return -1010671539;
    }

    @Override
    public final String toString() {
        return "OpenIdentificationCameraScreen";
    }
}
