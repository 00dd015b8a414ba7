package unnamed;

/** Stand-in for Compose's PersistentCompositionLocalMap (the locals in scope of a node); none are kept here. */
public final class LocalMap {
    public static final LocalMap EMPTY = new LocalMap();
}
