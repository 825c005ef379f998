/*
 * A stateless UiEvent with a shared INSTANCE; any instance equals any other and returns the same
 * constant hash, keeping equals and hashCode consistent for hashed collections.
 */
package app.talrerix;

public final class OpenIdentificationCameraUiEvent implements UiEvent {

    public static final OpenIdentificationCameraUiEvent INSTANCE = new OpenIdentificationCameraUiEvent();

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof OpenIdentificationCameraUiEvent;
    }

    @Override
    public final int hashCode() {
        return 1761715571;
    }

    @Override
    public final String toString() {
        return "OpenIdentificationCameraScreen";
    }
}
