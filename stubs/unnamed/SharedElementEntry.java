package unnamed;

/**
 * Stands in for Compose's shared-element state (SharedElementInternalState) under this version's
 * name: one shared element's entry, which an interceptor picks when it matches the running
 * transition, with the layout it is drawn in.
 */
public interface SharedElementEntry {
    /** Whether this entry belongs to the transition running now. */
    boolean matches();
}
