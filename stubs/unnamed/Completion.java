package unnamed;

/** A registration made through a binding: the binding and the registry it went to. */
public final class Completion {
    public final Binding binding;
    public final Binding.Registry registry;

    public Completion(Binding binding, Binding.Registry registry) {
        this.binding = binding;
        this.registry = registry;
    }
}
