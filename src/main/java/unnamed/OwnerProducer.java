package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers viewModels() builds in a screen: over the screen itself it gives the screen
 * (the default owner of its view models); over another producer it gives what that one produces,
 * which the screen's lazy store owner is made from. The kind only tells the screens' producers
 * apart.
 */
public final class OwnerProducer implements Function0<Object> {
    public final Object source;
    public final byte kind;

    public OwnerProducer(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A nested producer is invoked on every call, so nothing is cached here. Any other source
        // is returned as it is.
        if (source instanceof Function0) {
            return ((Function0) source).invoke();
        }
        return source;
    }
}
