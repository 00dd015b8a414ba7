package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Compose's ProvidableCompositionLocal under this version's name db1: kind 0 is a
 * dynamic local (compositionLocalOf), 1 a static one. a(value) is `provides`.
 */
public final class db1 extends CompositionLocalKey {
    public final byte kind;

    public db1(Function0 defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }

    public final tv4 a(Object value) {
        return new tv4(this, value);
    }
}
