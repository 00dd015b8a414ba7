package unnamed;

/**
 * kotlinx.serialization's PrimitiveArrayBuilder under this version's name: collects a primitive
 * array's elements while it is read, growing its buffer as needed.
 */
public abstract class ArrayAccumulator {
    public int position;

    /** Grows the buffer so that it holds at least the given number of elements. */
    public abstract void ensureCapacity(int requiredCapacity);

    /** The elements read so far, as an array of exactly that length. */
    public abstract Object build();

    /** Makes room for one more element. */
    public static void ensureCapacity(ArrayAccumulator accumulator) {
        accumulator.ensureCapacity(accumulator.position + 1);
    }
}
