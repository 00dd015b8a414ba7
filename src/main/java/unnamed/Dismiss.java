package unnamed;

/** The screen action: the permission prompt was dismissed. */
public final class Dismiss {
    /**
     * The single instance. The action carries no data.
     */
    public static final Dismiss INSTANCE = new Dismiss();

    private Dismiss() {
    }

    @Override
    public String toString() {
        return "Dismiss";
    }
}
