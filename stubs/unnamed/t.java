package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Effect bodies under this version's name t, by kind. 16: a ProvidedContentHolder holder's DisposableEffect; it
 * marks the holder active and gives back the disposer that marks it inactive.
 */
public final class t implements Function1<Object, Object> {
    public final Object first;
    public final byte kind;

    public t(Object first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 16) {
            ProvidedContentHolder holder = (ProvidedContentHolder) first;
            holder.active = true;
            return (Runnable) () -> holder.active = false;
        }
        throw new IllegalStateException("Unknown effect kind " + kind);
    }
}
