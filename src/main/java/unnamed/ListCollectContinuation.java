/*
 * Holds a suspended call's state for ListCollect.collect: invokeSuspend stores the resumed result,
 * sets the top bit of label and calls collect again with this object, which keeps its saved list,
 * iterator, entry and int in the other fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class ListCollectContinuation extends ContinuationImpl {
    public final ListCollect this$0;
    public ListCollect L$0;
    public List L$1;
    public Iterator L$2;
    public ListEntry L$3;
    public Object result;
    public int I$0;
    public int label;

    public ListCollectContinuation(ListCollect listCollect, Continuation<? super ListCollectContinuation> continuation) {
        super(continuation);
        this.this$0 = listCollect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.collect(this);
    }
}
