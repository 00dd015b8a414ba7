package unnamed;

/** Stands in for a nested-scroll fling's delta as Compose foundation passes it: the packed delta and whether the axis is reversed. */
public class Velocity {
    public long delta;
    public boolean reversed;
}
