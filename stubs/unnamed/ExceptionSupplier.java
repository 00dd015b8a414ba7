package unnamed;

import com.wireguard.config.BadConfigException;
import java.util.function.Supplier;

/** Supplies the exception an Optional's orElseThrow throws; kind 1 is a config line that does not parse. */
public final class ExceptionSupplier implements Supplier<Exception> {
    public final byte kind;

    public ExceptionSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Exception get() {
        if (kind == 1) {
            return new BadConfigException(null);
        }
        return new IllegalStateException("No value present");
    }
}
