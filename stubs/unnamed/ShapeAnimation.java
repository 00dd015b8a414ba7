package unnamed;

/**
 * Stands in for Compose's Animatable of an Offset (FlowSignal) as this version names it. No frame
 * clock runs here, so animateTo reaches the target at once; isRunning is true only while it does.
 */
public final class ShapeAnimation {
    private FlowSignal value;
    private FlowSignal target;
    private boolean running;

    public ShapeAnimation(FlowSignal initial) {
        this.value = initial;
        this.target = initial;
    }

    public boolean isRunning() {
        return running;
    }

    public FlowSignal currentValue() {
        return value;
    }

    public FlowSignal targetValue() {
        return target;
    }

    /** Moves to target with the given spec; without a frame clock the value lands on the target. */
    public void animateTo(FlowSignal target, ClipShape spec) {
        // spec is ignored here; Compose's Animatable animates with it over frames.
        this.target = target;
        running = true;
        try {
            value = target;
        } finally {
            running = false;
        }
    }
}
