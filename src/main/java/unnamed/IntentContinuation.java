/*
 * Saved state of a suspended IntentProcessor.process call: its step (label), its resume value
 * (result) and kept locals for a processor, an Intent, a String and a boolean.
 */
package unnamed;

import android.content.Intent;
import kotlin.coroutines.Continuation;

public final class IntentContinuation extends Continuation2 {
    public IntentProcessor L$0;
    public Intent L$1;
    public String L$2;
    public boolean Z$0;
    public int label;
    public Object result;
    public final IntentProcessor this$0;

    public IntentContinuation(IntentProcessor processor, Continuation<? super IntentContinuation> continuation) {
        super(continuation);
        this.this$0 = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters process with this object, which carries label, result and the saved locals.
        return this.this$0.process(null, null, false, this);
    }
}
