package unnamed;

/** Stands in for Compose's WindowInsets(0, 0, 0, 0) under this version's name: no insets. */
public final class EmptyInsets extends TopBarInsets {
    public EmptyInsets() {
        super(0, 0, 0, 0);
    }
}
