package unnamed;

/** An object another holds only weakly, so tracking it does not keep it alive. */
public interface TrackedObject {
}
