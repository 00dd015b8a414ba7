package unnamed;

import java.util.Iterator;

/**
 * Stands in for Kotlin's IntProgression under this version's name: the ints from first to last
 * by step. IntSpan is its step-1 range.
 */
public class IntStepRange implements Iterable<Integer> {
    public final int first;
    /** The last value the progression reaches (last fitted to the step). */
    public final int last;
    public final int step;

    public IntStepRange(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = first;
        this.last = lastElement(first, last, step);
        this.step = step;
    }

    private static int mod(long a, long b) {
        long m = a % b;
        return (int) (m >= 0 ? m : m + b);
    }

    /** Kotlin's getProgressionLastElement: the last value at or before the end on the step. */
    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - mod((long) end - start, step);
        }
        return start <= end ? end : end + mod((long) start - end, -(long) step);
    }

    /**
     * There is no equals here, so equal progressions differ; Kotlin's IntProgression compares
     * first, last and step.
     */
    public boolean isEmpty() {
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntStepIterator(this.first, this.last, this.step);
    }
}
