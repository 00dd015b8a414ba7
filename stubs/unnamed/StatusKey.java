package unnamed;

/** Stands in for the companion object a Compose traversable node uses as its traverse key (StatusHolder's). */
public final class StatusKey {
    public static final StatusKey INSTANCE = new StatusKey();

    private StatusKey() {
    }
}
