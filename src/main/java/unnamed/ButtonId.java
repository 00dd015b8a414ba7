package unnamed;

/** The browser toolbar's buttons. */
public enum ButtonId {
    /**
     * Declaration order fixes the ordinals; reordering changes anything that relies on them.
     */
    BACK,
    TRASH
}
