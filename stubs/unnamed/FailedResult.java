package unnamed;

/** Stands in for kotlinx.coroutines ChannelResult.Failed: what a try-send answers when the value did not go in. */
public class FailedResult {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }
}
