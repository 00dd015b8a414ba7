package unnamed;

/**
 * Stands in for the launcher behind an access request: it records each launch; the host answers
 * through the result it completes.
 */
public class RequesterImpl implements Requester {
    public LaunchOptions lastOptions;
    public int launches;

    @Override
    public void launch(LaunchOptions options) {
        lastOptions = options;
        launches++;
    }
}
