package unnamed;

/** Stands in for Compose's text-field HandleState under this version's name PlayMode: which handles are shown. */
public enum PlayMode {
    None,
    Selection,
    Cursor
}
