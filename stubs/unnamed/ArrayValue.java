package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A script array: possibly sparse (unset indexes are holes), its length one past the highest index
 * set. It is true, and printed as its elements joined with commas.
 */
public final class ArrayValue implements ScriptValue {
    private final TreeMap<Integer, ScriptValue> elements = new TreeMap<>();
    private int length;

    public int length() {
        return length;
    }

    public boolean has(int index) {
        return elements.containsKey(index);
    }

    public ScriptValue get(int index) {
        return elements.get(index);
    }

    public void set(int index, ScriptValue value) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("Out of bounds index: " + index);
        }
        elements.put(index, value);
        if (index >= length) {
            length = index + 1;
        }
    }

    /** The indexes that are set, in order. */
    public Iterator<Integer> indexIterator() {
        return new ArrayList<>(elements.keySet()).iterator();
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public String asString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            ScriptValue value = elements.get(i);
            if (value != null) {
                sb.append(value.asString());
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return asString();
    }
}
