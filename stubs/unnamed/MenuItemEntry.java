package unnamed;

/**
 * Stands in for a context menu item of its own (TextContextMenuItem): its label and icon resources
 * (0 for no icon) and what a click does, given the menu's session.
 */
public class MenuItemEntry extends ItemBase {
    public final Object key;
    public final int labelRes;
    public final int iconId;
    public final Invokable onClick;

    public MenuItemEntry(Object key, int labelRes, int iconId, Invokable onClick) {
        this.key = key;
        this.labelRes = labelRes;
        this.iconId = iconId;
        this.onClick = onClick;
    }
}
