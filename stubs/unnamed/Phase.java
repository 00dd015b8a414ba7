package unnamed;

/** Stands in for the phase of a shared-element scale animation. */
public enum Phase {
    Idle,
    Mutating,
    MutatingCatchingUp
}
