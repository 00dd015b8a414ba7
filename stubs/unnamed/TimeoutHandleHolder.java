package unnamed;

/**
 * Stands in for Compose's PressInteraction.Cancel: the press it names was cancelled.
 */
public final class TimeoutHandleHolder {
    public final TimeoutHandle press;

    public TimeoutHandleHolder(TimeoutHandle press) {
        this.press = press;
    }
}
