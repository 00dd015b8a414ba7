package unnamed;

/**
 * The connect button's semantics (kind 14): a button whose label tells what a click does in the
 * state (connect, connecting, retry).
 */
public final class ButtonSemantics implements UnaryCallback {
    public final String connectLabel;
    public final VpnButtonState state;
    public final String connectingLabel;
    public final String retryLabel;
    public final byte kind;

    public ButtonSemantics(String connectLabel, VpnButtonState state, String connectingLabel, String retryLabel, byte kind) {
        this.connectLabel = connectLabel;
        this.state = state;
        this.connectingLabel = connectingLabel;
        this.retryLabel = retryLabel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        SemanticsScope semantics = (SemanticsScope) scope;
        String label = state == VpnButtonState.PREPARING ? connectingLabel : state == VpnButtonState.ERROR ? retryLabel : connectLabel;
        SemanticsProperties.setLabel(semantics, label);
        SemanticsProperties.setRole(semantics, 0);
        return UnitValue.INSTANCE;
    }
}
