/*
 * Immutable aggregate of a total, a maximum and an overflow flag. merge combines two samples using
 * FlowSignal.combine on the totals, the larger max and an OR of the flags.
 */
package unnamed;

public final class AggregateSample {
    public final long total, max;
    public final boolean hasOverflow;

    public AggregateSample(long total, long max, boolean hasOverflow) {
        this.total = total;
        this.max = max;
        this.hasOverflow = hasOverflow;
    }

    public final AggregateSample merge(AggregateSample other) {
        return new AggregateSample(FlowSignal.combine(this.total, other.total), Math.max(this.max, other.max), this.hasOverflow || other.hasOverflow);
    }
}
