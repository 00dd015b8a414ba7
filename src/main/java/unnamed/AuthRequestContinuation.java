/*
 * Saved state for a suspended AuthRequestClient.sendRequest call: the fields hold the values that
 * call needs after it resumes, and invokeSuspend hands control back to sendRequest with this
 * object.
 */
package unnamed;

import android.app.PendingIntent;

import java.security.SecureRandom;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;

public final class AuthRequestContinuation extends Continuation2 {
    public Integer requestCode;
    public final AuthRequestClient owner;
    public AuthSession session;
    public JSONObject payload;
    public AuthRequest request;
    public PendingIntent pendingIntent;
    public boolean finished;
    public SecureRandom random;
    public String state;
    public RequestCallbacks.Listener callback;
    public AuthRequestClient client;
    public byte phase;
    public Object result;
    public int resumeFlags;

    public AuthRequestContinuation(AuthRequestClient authRequestClient, Continuation<? super AuthRequestContinuation> continuation) {
        super(continuation);
        this.owner = authRequestClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of resumeFlags is set before re-entry, and the other arguments are passed
        // as null or 0, so sendRequest must draw its inputs from this object.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.sendRequest(null, null, 0, this);
    }
}
