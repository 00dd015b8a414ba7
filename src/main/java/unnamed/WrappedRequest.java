/*
 * Passes its WrapperState straight to MessageWrapper and adds nothing of its own.
 */
package unnamed;

public final class WrappedRequest extends MessageWrapper {
    public WrappedRequest(WrapperState state) {
        super(state);
    }
}
