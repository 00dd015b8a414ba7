package unnamed;

/** Stands in for the context menu's session (TextContextMenuSession): closing it hides the menu. */
public interface ItemsSink {
    void close();
}
