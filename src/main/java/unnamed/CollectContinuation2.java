/*
 * Continuation that stores the resumed result and sets the high bit of label. It then re-enters
 * the owner's collect with a null first argument and itself, so collect can read back its saved
 * flow, iterator and label.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class CollectContinuation2 extends Continuation2 {
    public CollectingFlow savedFlow;
    public Iterator iterator;
    public Object result;
    public int label;
    public final CollectingFlow owner;

    public CollectContinuation2(CollectingFlow owner, Continuation<? super CollectContinuation2> continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.collect(null, this);
    }
}
