/*
 * Holds the suspended state of PushIntentHandler.handle between resumptions: the activity, payload
 * and resolver kept across suspension points, the label for the state machine, and the last
 * resumed result.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;

public final class ActivityPayloadContinuation extends ContinuationImpl2 {

    public Activity activity;
    public JSONObject payload;
    public PushIntentHandler resolver;
    public int label;
    public Object result;
    public final PushIntentHandler owner;

    public ActivityPayloadContinuation(
        PushIntentHandler owner,
        Continuation<? super ActivityPayloadContinuation> $completion
    ) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit of label flags this call as a resumption, because handle is
        // re-entered with null activity and payload and with this object as the continuation.
        label |= Integer.MIN_VALUE;
        return this.owner.handle((Activity) null, (JSONObject) null, this);
    }
}
