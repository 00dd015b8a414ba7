package unnamed;

/** Stands in for Compose's LayoutDirection under this version's name. */
public enum LayoutDirectionValue {
    Ltr,
    Rtl
}
