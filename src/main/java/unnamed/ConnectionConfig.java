package unnamed;

/**
 * A VPN connection failure: its reason and an optional detail message. It is logged, reported to
 * analytics and carried by VpnSessionFailure.
 */
public final class ConnectionConfig {
    public final FailureReason reason;
    public final String message;

    public ConnectionConfig(FailureReason reason, String message) {
        reason.getClass();
        this.reason = reason;
        this.message = message;
    }

    /** The reason's name, followed by the message when there is one. */
    public final String errorCode() {
        return this.message == null ? this.reason.name() : this.reason.name() + ": " + this.message;
    }

    /** A one-line description for logs and exception messages. */
    public final String describe() {
        return "VPN failure " + errorCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionConfig)) {
            return false;
        }
        ConnectionConfig that = (ConnectionConfig) other;
        return this.reason == that.reason && Objects2.areEqual(this.message, that.message);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode() * 31 + (this.message == null ? 0 : this.message.hashCode());
    }

    @Override
    public final String toString() {
        return "ConnectionConfig(reason=" + this.reason + ", message=" + this.message + ")";
    }
}
