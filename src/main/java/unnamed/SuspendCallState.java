/*
 * Keeps one suspended proxy-token request's locals (text, request, session, target server, attempt
 * count and flags) between resumptions.
 */
package unnamed;

public final class SuspendCallState extends Continuation2 {
    public boolean isFirst;
    public String text;
    public GetProxyAccessTokenRequest request;
    public LocationScope session;
    public ServerInfo target;
    public int attempt;
    public Object result;
    public int resultIndex;
    public boolean isDone;
    public final VpnSessionManager owner;

    public SuspendCallState(VpnSessionManager vpnSessionManager, Continuation2 c) {
        super(c);
        this.owner = vpnSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resultIndex |= Integer.MIN_VALUE;
        // Re-enters requestProxyAccessToken with null and false for the other arguments and this
        // object as the continuation.
        return owner.requestProxyAccessToken(null, null, false, null, this);
    }
}
