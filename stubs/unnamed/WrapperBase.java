package unnamed;

/**
 * The base FailureWrapper names: a wrapper that holds its owner. Nothing else in this version
 * names it or its WrapperOwner.
 */
public abstract class WrapperBase {
    public final WrapperOwner owner;

    public WrapperBase(WrapperOwner owner) {
        this.owner = owner;
    }
}
