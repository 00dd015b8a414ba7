package unnamed;

import java.util.function.Consumer;

/**
 * The lambda WireGuard's config toString passes to Optional.ifPresent: appends " @" and the value
 * (a peer's endpoint) to the builder. kind tells the merged lambda's place and changes nothing.
 */
public final class StringBuilderConsumer implements Consumer {
    public final StringBuilder builder;
    public final byte kind;

    public StringBuilderConsumer(StringBuilder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        builder.append(" @").append(value);
    }
}
