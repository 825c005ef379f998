/*
 * An immutable UiEvent carrying a message id and a missing-connection flag; equality, hashing and
 * toString all use both fields.
 */
package app.talrerix;

public final class ShowMessageUiEvent implements UiEvent {
    public final int messageId;
    public final boolean isConnectionMissing;

    public ShowMessageUiEvent(int messageId, boolean isConnectionMissing) {
        this.messageId = messageId;
        this.isConnectionMissing = isConnectionMissing;
    }

    /**
     * Equal only when both messageId and isConnectionMissing match; null or any other class fails
     * the instanceof test and returns false.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ShowMessageUiEvent)) {
            return false;
        } else {
            ShowMessageUiEvent other = (ShowMessageUiEvent)object;
            if (messageId != other.messageId) {
                return false;
            } else {
                return isConnectionMissing == other.isConnectionMissing;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(messageId);
        // Integer.hashCode returns messageId itself and Boolean.hashCode gives 1231 for true and
        // 1237 for false, so messageId 5 with true hashes to 5*31+1231 = 1386.
        return result * 31 + Boolean.hashCode(isConnectionMissing);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ShowMessage(messageId=");
        builder.append(messageId);
        builder.append(", isConnectionMissing=");
        builder.append(isConnectionMissing);
        builder.append(")");
        return builder.toString();
    }
}
