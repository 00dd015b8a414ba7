package unnamed;

import kotlin.jvm.functions.Function2;

/** A button's content: its content in the content color, padded. Runs the content when its group executes. */
public final class PaddedButtonContent implements Function2<Object, Object, Object> {
    public final long contentColor;
    public final PaddingValues contentPadding;
    public final ComposableLambda content;

    public PaddedButtonContent(long contentColor, PaddingValues contentPadding, ComposableLambda content) {
        this.contentColor = contentColor;
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Composer) composer).runContent(changed, content);
    }
}
