/*
 * A WrapperBase subclass that only passes its owner up.
 */
package unnamed;

public final class FailureWrapper extends WrapperBase {
    public FailureWrapper(WrapperOwner owner) {
        super(owner);
    }
}
