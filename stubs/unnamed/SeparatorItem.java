package unnamed;

/** Stands in for a separator between context menu items. */
public final class SeparatorItem extends ItemBase {
    public static final SeparatorItem INSTANCE = new SeparatorItem();
}
