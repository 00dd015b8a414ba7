package unnamed;

import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Stands in for the stream lambdas of Crashlytics' out-of-band upload list, picked by kind: 8 turns
 * an entry into its line, 9 trims a read line, 10 drops an empty line (a stream of zero or one
 * entry).
 */
public final class StreamMapper implements Function<Object, Object> {
    public final int kind;

    public StreamMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 8:
                return String.valueOf(value);
            case 9:
                return ((String) value).trim();
            default: {
                String line = (String) value;
                return line.isEmpty() ? Stream.empty() : Stream.of(line);
            }
        }
    }
}
