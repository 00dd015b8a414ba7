package unnamed;

/**
 * One step of the guide's timeline: shown from start until end (milliseconds from the guide's
 * start), its indicator settling onto the control at settle, then pulsing with the given period.
 */
public final class GuideSpec {
    public final GuideStep step;
    /**
     * start and settle are shorts, so they reach at most 32767 ms.
     */
    public final short start;
    public final short settle;
    public final long end;
    public final long pulsePeriod;

    public GuideSpec(GuideStep step, short start, short settle, long end, long pulsePeriod) {
        this.step = step;
        this.start = start;
        this.settle = settle;
        this.end = end;
        this.pulsePeriod = pulsePeriod;
    }

    /** The pulse at the time: 0 before the indicator settles, then rising to 1 and back each period. */
    public float progressAt(long time) {
        // A zero or negative period gives 0 rather than dividing by zero.
        if (time < settle || pulsePeriod <= 0L) return 0.0F;
        // Example with settle 200 and period 1000: at 450 the phase is 0.25 and the pulse 0.5; at
        // 700 the pulse peaks at 1.
        float phase = (float) ((time - settle) % pulsePeriod) / (float) pulsePeriod;
        return phase < 0.5F ? phase * 2.0F : (1.0F - phase) * 2.0F;
    }
}
