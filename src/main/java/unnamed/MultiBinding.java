package unnamed;

/**
 * A binding whose provider is set after the component has created it, so bindings that depend on
 * each other can be wired: the fields that need it take this object first, and add() puts the
 * real provider in once it exists.
 */
public final class MultiBinding implements EventSource {

    private EventSource delegate;

    public MultiBinding() {
    }

    /**
     * Sets the provider behind the binding; a binding takes exactly one.
     */
    public static void add(MultiBinding binding, EventSource delegate) {
        // A null provider is refused, so a set binding always has something to delegate to.
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        // A second add fails instead of swapping the provider under fields that already hold this
        // binding.
        if (binding.delegate != null) {
            throw new IllegalStateException();
        }
        binding.delegate = delegate;
    }

    @Override
    public Object get() {
        EventSource source = this.delegate;
        // Calling get before add fails: the component has not yet put the provider in.
        if (source == null) {
            throw new IllegalStateException();
        }
        return source.get();
    }
}
