/*
 * Holds the resumed result and label for a suspended runWithScope call on the PhaseDispatcher.
 */
package unnamed;

public final class SuspendResultHolder extends Continuation2 {
    public Object result;
    public int resultIndex;
    public final PhaseDispatcher repository;

    public SuspendResultHolder(PhaseDispatcher phaseDispatcher, Continuation2 c) {
        super(c);
        this.repository = phaseDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resultIndex |= Integer.MIN_VALUE;
        // Resumes by calling runWithScope again, with a null first argument and this object as the
        // continuation.
        return repository.runWithScope(null, this);
    }
}
