/*
 * A stateless UiEvent singleton; equals accepts any instance of this class, hashCode is one fixed
 * constant, and toString yields ShowSubscribeToPremiumDialog.
 */
package app.talrerix;

public final class ShowSubscribeToPremiumUiEvent implements UiEvent {

    public static final ShowSubscribeToPremiumUiEvent INSTANCE = new ShowSubscribeToPremiumUiEvent();

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof ShowSubscribeToPremiumUiEvent;
    }

    @Override
    public final int hashCode() {
        return 1637021121;
    }

    @Override
    public final String toString() {
        return "ShowSubscribeToPremiumDialog";
    }
}
