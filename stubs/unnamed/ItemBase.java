package unnamed;

/** Stands in for an item of a text field's context menu (Compose foundation's TextContextMenuComponent). */
public abstract class ItemBase {
}
