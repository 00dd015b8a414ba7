package unnamed;

/** Stands in for kotlin.Pair as a list of placeables and their offsets holds them. */
public final class PairEntry {
    public final Object first;
    public final Object second;

    public PairEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
