package unnamed;

/**
 * Stands in for a collector that passes what it gets to a ForwardTarget.
 */
public final class ForwardTargetCollector {
    public final ForwardTarget target;
    public final int kind;

    public ForwardTargetCollector(ForwardTarget target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
