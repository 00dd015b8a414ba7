package unnamed;

/**
 * Stands in for Compose's DecayAnimationSpecImpl wrapper around a float decay spec.
 */
public final class DecayWrapper {
    public final DecayConfig spec;
    public final int kind;

    public DecayWrapper(DecayConfig spec, int kind) {
        this.spec = spec;
        this.kind = kind;
    }
}
