package unnamed;

/** Stands in for Compose's FocusOwner as a focus search reads it: the root focus node. */
public final class FocusState {
    public final FocusNode root;

    public FocusState(FocusNode root) {
        this.root = root;
    }
}
