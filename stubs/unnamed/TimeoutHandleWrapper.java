package unnamed;

/**
 * Stands in for Compose's PressInteraction.Release: the end of the press it names.
 */
public final class TimeoutHandleWrapper {
    public final TimeoutHandle press;

    public TimeoutHandleWrapper(TimeoutHandle press) {
        this.press = press;
    }
}
