/*
 * Continuation that lets a suspended SignalProcessor call resume from where it stopped.
 */
package unnamed;

public final class ContinuationState extends Continuation2 {
    public Object result;
    public Signal nextSignal;
    public int labelState;
    public Signal lastSignal;
    public SignalProcessor savedProcessor;
    public final SignalProcessor coroutine;

    public ContinuationState(SignalProcessor processor, Continuation2 continuation) {
        super(continuation);
        this.coroutine = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so the process call continues instead
        // of starting over.
        this.labelState |= Integer.MIN_VALUE;
        return SignalProcessor.process(this.coroutine, this);
    }
}
