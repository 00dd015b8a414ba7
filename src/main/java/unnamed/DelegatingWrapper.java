/*
 * Adds nothing to WrappedComponent; it only forwards the ComponentRegistry to the superclass
 * constructor.
 */
package unnamed;

public final class DelegatingWrapper extends WrappedComponent {
    public DelegatingWrapper(ComponentRegistry signInModel) {
        super(signInModel);
    }
}
