package unnamed;

/**
 * Stands in for Compose's snapshot StateRecord under this version's name: a value record tagged
 * with the snapshot time that made it.
 */
public abstract class TimedBase {
    public long time;

    public TimedBase(long time) {
        this.time = time;
    }

    /** Copies the value of another record of the same kind into this one. */
    public abstract void copyFrom(TimedBase timedBase);

    /** A new record with the same value, tagged with the given time. */
    public abstract TimedBase withTime(long time);
}
