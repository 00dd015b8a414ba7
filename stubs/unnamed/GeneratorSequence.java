package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Stands in for Kotlin's GeneratorSequence (generateSequence(seed, next)) as this version names
 * it: the seed's value, then next applied to each value, until one is null. Like Kotlin's, it can
 * be iterated once.
 */
public final class GeneratorSequence implements Sequence<Object> {
    private final Function0<Object> seed;
    private final Function1<Object, Object> next;
    private boolean iterated;

    public GeneratorSequence(Function0<Object> seed, Function1<Object, Object> next) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator<Object> iterator() {
        if (iterated) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        iterated = true;
        return new Iterator<Object>() {
            private Object value;
            private boolean started;

            private void advance() {
                if (!started) {
                    started = true;
                    value = seed.invoke();
                }
            }

            @Override
            public boolean hasNext() {
                advance();
                return value != null;
            }

            @Override
            public Object next() {
                advance();
                if (value == null) {
                    throw new NoSuchElementException();
                }
                Object current = value;
                // Unlike Kotlin's lazy iterator, this stub calls next as soon as each value is
                // returned.
                value = next.invoke(current);
                return current;
            }
        };
    }
}
