/*
 * A continuation that stores the resumed result, flags a resumption in the sign bit of label, and
 * re-enters Repository.fetch with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends Continuation2 {
	public Object result;

	public int label;

	public final Repository source;

	public StateContinuation(Repository repository, Continuation continuation) {
		super(continuation);
		this.source = repository;
	}

	@Override
	public final Object invokeSuspend(Object outcome) {
		result = outcome;
		label |= Integer.MIN_VALUE;
		return source.fetch(null, this);
	}
}
