package unnamed;

/**
 * The event a page control sends when there is nothing to go back to: the screen holding the page
 * should close.
 */
public final class CloseRequest {
    public static final CloseRequest INSTANCE = new CloseRequest();

    private CloseRequest() {
    }

    /**
     * Prints its name rather than the default class-and-hash text.
     */
    @Override
    public final String toString() {
        return "CloseRequest";
    }
}
