/*
 * Holds the locals of a suspended ScopeFactory.collectAll call across suspension points.
 * continueWith stores the resumed value, marks the resume and calls collectAll again with this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ModelLoadContinuation extends ContinuationImpl {
    public TaskHandle task;
    public ValueRef startRef;
    public ValueRef endRef;
    public Entry entry;
    public StateHolder state;
    public StateHolder nextState;
    public Entry lastEntry;
    public Object pending;
    public Strategy strategy;
    public ValueRef currentRef;
    public ValueRef previousRef;
    public boolean finished;
    public long lastProgressTime;
    public long lastFrameTime;
    public long lastLayoutTime;
    public byte flags;
    public float fraction;
    public Object result;
    public int phase;
    public StateHolder initialState;
    public ValueRef initialRef;
    public DataSource source;
    public Function2 validator;
    public ModelSnapshot snapshot;

    @Override
    public final Object continueWith(Object obj) {
        this.result = obj;
        // Setting the sign bit follows Kotlin's coroutine state-machine convention: it marks a
        // resume, while the low bits keep the suspension label.
        this.phase |= 0x80000000;
       // The other arguments are null because the resumed call reads its state from this object.
       return ScopeFactory.collectAll(null, null, null, null, null, null, null, this);
    }

    public ModelLoadContinuation(Continuation continuation) {
        super(continuation);
    }
}
