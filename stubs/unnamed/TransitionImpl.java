package unnamed;

/**
 * Stands in for AndroidX Fragment's FragmentTransitionImpl: the stub implementation used when no
 * transition support is on the class path.
 */
public class TransitionImpl {
    public TransitionImpl() {
    }
}
