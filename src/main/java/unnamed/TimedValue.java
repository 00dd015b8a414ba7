/*
 * Int value stamped with a time. copyFrom copies only the value from another instance, and
 * withTime makes a new instance with the same value and a different time.
 */
package unnamed;

public final class TimedValue extends TimedBase {
    public int value;

    public TimedValue(int value, long time) {
        super(time);
        this.value = value;
    }

    @Override
    public final void copyFrom(TimedBase timedBase) {
        // Null-checked and then cast, so any other TimedBase subclass throws ClassCastException;
        // this object's time is left unchanged.
        timedBase.getClass();
        this.value = ((TimedValue) timedBase).value;
    }

    @Override
    public final TimedBase withTime(long time) {
        return new TimedValue(this.value, time);
    }
}
