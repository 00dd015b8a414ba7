package unnamed;

/** The owner of a future that is held weakly (see WeakFutureWrapper). */
public interface FutureOwner {
}
