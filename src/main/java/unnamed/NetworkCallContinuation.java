/*
 * Holds the state of a suspended NetworkOwner.execute call. continueWith records the resumed
 * result, sets the sign bit of step to mark a resume, and calls execute again with this object as
 * its continuation.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;

public final class NetworkCallContinuation extends ContinuationImpl {
    public int attempt;
    public Object result;
    public int step;
    public Object holder;
    public String scope;
    public String jsonStr;
    public JSONObject json;
    public NetworkResponse response;
    public final NetworkOwner owner;

    public NetworkCallContinuation(NetworkOwner param1, Continuation<? super NetworkCallContinuation> param2) {
        super(param2);
        this.owner = param1;
    }

    @Override
    public final Object continueWith(Object param1) {
        this.result = param1;
        this.step |= 0x80000000;
        int defaultCode = NetworkOwner.defaultCode;
        return this.owner.execute(null, null, null, 0, null, this);
    }
}
