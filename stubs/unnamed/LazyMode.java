package unnamed;

/** Stands in for kotlin.LazyThreadSafetyMode: how a lazy value guards its first computation. */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
