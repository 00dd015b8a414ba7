/*
 * Exposes a StateDelegate's enabled flag and current value, reading both from the delegate on each
 * call rather than caching them.
 */
package unnamed;

public final class StateHolderAdapter implements ReadableState, StateValue {

    public final StateDelegate delegate;

    public StateHolderAdapter(StateDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.enabled;
    }

    @Override
    public final Object getValue() {
        return this.delegate.valueState.getValue();
    }
}
