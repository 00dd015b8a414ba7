package unnamed;

/** The navigation command that keeps the current screen. */
public final class NoNavigation implements NavCommand {
    /**
     * The only instance: the constructor is private, so compare by identity.
     */
    public static final NoNavigation INSTANCE = new NoNavigation();

    private NoNavigation() {
    }

    @Override
    public String toString() {
        return "NoNavigation";
    }
}
