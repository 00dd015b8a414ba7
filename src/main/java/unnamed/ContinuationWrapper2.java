/*
 * Holds a suspended call's state for ContinuationWrapper.execute: invokeSuspend stores the resumed
 * result, sets the top bit of label and calls execute again with this object, which reads and
 * writes the other fields.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public final ContinuationWrapper this$0;
    public ContinuationWrapper L$0;
    public Object result;
    public Iterator L$1;
    public int label;

    public ContinuationWrapper2(ContinuationWrapper continuationWrapper,
            Continuation<? super ContinuationWrapper2> continuation) {
        super(continuation);
        this.this$0 = continuationWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.execute(this);
    }
}
