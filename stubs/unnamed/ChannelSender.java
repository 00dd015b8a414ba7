package unnamed;

import java.util.concurrent.CancellationException;

/** A waiter that is either completed with a value or cancelled. */
public interface ChannelSender {
    void complete(Object value);

    void cancelWith(CancellationException cause);
}
