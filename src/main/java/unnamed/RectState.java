package unnamed;

/** The guide indicator's state at one time: its step, how far it moved onto the control, its pulse, its ripple and its alpha. */
public final class RectState {
    public final GuideStep step;
    /**
     * Every field is final, so a new RectState is built for each moment rather than changed.
     */
    public final float moveProgress;
    public final float pulse;
    public final float ripple;
    public final float alpha;

    public RectState(GuideStep step, float moveProgress, float pulse, float ripple, float alpha) {
        this.step = step;
        this.moveProgress = moveProgress;
        this.pulse = pulse;
        this.ripple = ripple;
        this.alpha = alpha;
    }
}
