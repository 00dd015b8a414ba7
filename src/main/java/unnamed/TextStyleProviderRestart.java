/*
 * Wraps a stored call so the composer can run it again: invoke gets the composer and, for kind 1,
 * repeats FontCallbackHolder.TextStyleProvider with the kept modifier, local and content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks, by kind. 1: re-runs FontCallbackHolder.TextStyleProvider with its arguments. */
public final class TextStyleProviderRestart implements Function2<Object, Object, Object> {
    public final UiModifier modifier;
    public final ProvidableContextLocal local;
    public final ComposableLambda content;
    public final int changed;
    public final byte kind;

    public TextStyleProviderRestart(UiModifier modifier, ProvidableContextLocal local, ComposableLambda content, int changed, byte kind) {
        this.modifier = modifier;
        this.local = local;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 1) {
            // ORs 1 into the kept changed mask: with changed 4, the call receives 5.
            FontCallbackHolder.TextStyleProvider(modifier, local, content, (Composer) composer, changed | 1);
            return Unit.INSTANCE;
        }
        // Any other kind throws, so each new kind needs its own branch here.
        throw new IllegalStateException("Unknown restart kind " + kind);
    }
}
