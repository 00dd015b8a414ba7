package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas, by kind. 0: TextStyleProvider's body inside
 * its local, which shows the content (the holder's state kept alongside).
 */
public final class TextStyleProviderContent implements Function2<Object, Object, Object> {
    public final UiModifier modifier;
    public final SnapshotMutableState state;
    public final ComposableLambda content;
    public final ProvidedContentHolder holder;
    public final byte kind;

    public TextStyleProviderContent(UiModifier modifier, SnapshotMutableState state, ComposableLambda content, ProvidedContentHolder holder, byte kind) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Composer) composer).runContent(changed, content);
    }
}
