/*
 * A stateless UiEvent with no INSTANCE field whose instances are all equal by type.
 */
package app.talrerix;

public final class ShowToastUiEvent implements UiEvent {

    // The message is a fixed string resource id
    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof ShowToastUiEvent;
    }

    /**
     * Integer.hashCode returns its argument, so the hash is the same fixed id that toString
     * prints.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(2132017186);
    }

    @Override
    public final String toString() {
        return "ShowToast(messageId=2132017186)";
    }
}
