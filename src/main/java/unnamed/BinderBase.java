package unnamed;

/**
 * A binder stub for one remote interface (InterfaceStub) whose calls are handled by the kind
 * kept in tag.
 */
public abstract class BinderBase extends InterfaceStub {
    public final byte tag;

    public BinderBase(String descriptor, byte tag) {
        super(descriptor);
        this.tag = tag;
    }
}
