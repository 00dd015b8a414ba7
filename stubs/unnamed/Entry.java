package unnamed;

/**
 * Stands in for kotlin.Pair where this version's callers name it Entry (the pairs bundleOf takes,
 * as SavedStateSaver passes them): a key and its value.
 */
public class Entry extends ValuePair {
    public Entry(Object first, Object second) {
        super(first, second);
    }
}
