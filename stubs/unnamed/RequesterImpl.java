package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Stands in for the launcher behind an access request: it records each launch, and the host
 * answers through complete, which ends the wait of whoever awaits the result.
 */
public class RequesterImpl implements Requester {
    public final CompletableFuture<Object> result = new CompletableFuture<>();
    public LaunchOptions lastOptions;
    public int launches;

    @Override
    public void launch(LaunchOptions options) {
        lastOptions = options;
        launches++;
    }

    public final void complete(Object answer) {
        result.complete(answer);
    }
}
