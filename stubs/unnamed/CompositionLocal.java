package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Compose's ProvidableCompositionLocal: kind 0 is a dynamic local
 * (compositionLocalOf, readers recompose when its value changes), kind 1 a static one
 * (staticCompositionLocalOf).
 */
public final class CompositionLocal extends CompositionLocalKey {
    public final byte kind;

    public CompositionLocal(Function0 defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }
}
