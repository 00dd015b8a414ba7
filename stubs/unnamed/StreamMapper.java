package unnamed;

import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Stands in for the stream lambdas of Crashlytics' out-of-band upload list, picked by kind: 8 turns
 * an entry into its line (a String, read by the joining collector), 9 turns a read line into a
 * stream of its entry (none for a blank line), 10 flattens that stream.
 */
public final class StreamMapper implements Function<Object, Stream<Object>> {
    public final int kind;

    public StreamMapper(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Stream<Object> apply(Object value) {
        // Kind 8's line goes through the same erased Function type as the streams of 9 and 10.
        return (Stream<Object>) map(value);
    }

    private Object map(Object value) {
        switch (kind) {
            case 8:
                return String.valueOf(value);
            case 9: {
                String line = ((String) value).trim();
                return line.isEmpty() ? Stream.empty() : Stream.of((Object) line);
            }
            default:
                return (Stream<Object>) value;
        }
    }
}
