package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Compose's ProvidableCompositionLocal (a ContextLocal):
 * kind 0 is a dynamic local (compositionLocalOf), 1 a static one. a(value) is `provides`.
 */
public final class ProvidableContextLocal extends ContextLocal {
    public ProvidableContextLocal(Function0 defaultFactory, byte kind) {
        super(factory(defaultFactory), kind);
    }

    public final ProvidedLocalValue a(Object value) {
        return new ProvidedLocalValue(this, value);
    }

    private static Supplier2 factory(final Function0 defaultFactory) {
        return new Supplier2() {
            @Override
            public Object get() {
                return defaultFactory.invoke();
            }
        };
    }
}
