package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Orders map entries by their keys' text (kind 7), so a map always prints the same way. */
public final class EntryComparator implements Comparator<Object> {
    public final byte kind;

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return String.valueOf(((Map.Entry) a).getKey()).compareTo(String.valueOf(((Map.Entry) b).getKey()));
    }
}
