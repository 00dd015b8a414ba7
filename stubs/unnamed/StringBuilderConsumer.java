package unnamed;

import java.util.function.Consumer;

/**
 * Stands in for the WireGuard library's toString lambdas: kind 4 appends a peer's endpoint as
 * " @endpoint" to the string being built.
 */
public final class StringBuilderConsumer implements Consumer<Object> {
    private final StringBuilder sb;
    private final byte kind;

    public StringBuilderConsumer(StringBuilder sb, byte kind) {
        this.sb = sb;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 4) {
            sb.append(" @").append(value);
        } else {
            sb.append(value);
        }
    }
}
