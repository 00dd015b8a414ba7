/*
 * Resumption state for a suspended VpnController.onProtocolChanged call, keeping two protocols and
 * three flags. invokeSuspend stores the result, sets the sign bit of label and re-enters with null
 * protocol arguments and this object.
 */
package unnamed;

public final class VpnTypeChangeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public VpnProtocol first;
    public VpnProtocol second;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public final VpnController owner;

    public VpnTypeChangeContinuation(VpnController receiver, Continuation2 completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.onProtocolChanged(null, null, this);
    }
}
