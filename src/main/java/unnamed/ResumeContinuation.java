/*
 * On resume, stores the value and sets the sign bit of label. It then calls the VPN controller's
 * disconnectVpn again with two nulls, false and itself, returning that call's result.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationCallback {
    public app.vpn.wireguard.WireGuardVpnService savedState;
    public Object result;
    public int label;
    public final VpnController this$0;

    public ResumeContinuation(VpnController vpnController, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.this$0 = vpnController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.disconnectVpn(null, null, false, this);
    }
}
