package app.reminder;

import util.Builders;

public final class ShowMessage implements UiEvent {
    public final int messageId;
    public final boolean isConnectionMissing;

    public ShowMessage(int messageId, boolean isConnectionMissing) {
        this.messageId = messageId;
        this.isConnectionMissing = isConnectionMissing;
    }

    public final String toString() {
        return Builders.appendAndBuild(new StringBuilder("ShowMessage(messageId=").append(messageId)
                .append(", isConnectionMissing="), isConnectionMissing, ')');
    }

    public final int hashCode() {
        int result = Integer.hashCode(messageId) * 31;
        return Boolean.hashCode(isConnectionMissing) + result;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ShowMessage)) {
                return false;
            }

            ShowMessage message = (ShowMessage) other;
            if (this.messageId != message.messageId) {
                return false;
            }
            return this.isConnectionMissing == message.isConnectionMissing;
        }
    }
}
