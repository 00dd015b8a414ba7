package unnamed;

/**
 * Stands in for Compose's PressInteraction.Press as this version names it: a press at a position
 * (an Offset packed in a long, x in the high 32 bits), emitted after the tap delay runs out.
 */
public final class TimeoutHandle {
    public final long pressPosition;

    public TimeoutHandle(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
