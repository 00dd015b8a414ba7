/*
 * A two-argument composable function over renderContent. The first argument is always cast to
 * UiComposer, and the constructor that built the object decides whether the second argument is
 * read at all.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Runs {@link SizeClassPreviews#renderContent} for a preview state: as the content that the
 * preview wraps in its locals, or (with the caller's flags) when renderContent's restart scope
 * recomposes.
 */
public final class PreviewContentLambda implements Function2<Object, Object, Object> {
    public final PreviewState state;
    public final ComposableBlock content;
    public final int changed;
    public final boolean restart;

    /**
     * Content mode: changed stays 0 and restart is false, so invoke reads the flags it is passed.
     */
    public PreviewContentLambda(PreviewState state, ComposableBlock content) {
        this.state = state;
        this.content = content;
        this.changed = 0;
        this.restart = false;
    }

    /**
     * Restart mode: the caller's flags are kept, and invoke ignores its second argument.
     */
    public PreviewContentLambda(PreviewState state, ComposableBlock content, int changed) {
        this.state = state;
        this.content = content;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        UiComposer uiComposer = (UiComposer) composer;
        if (restart) {
            SizeClassPreviews.renderContent(state, content, uiComposer, changed | 1);
        } else {
            int flags = ((Integer) changedFlags).intValue();
            // Bit 1 is passed as it is, and the second test is false only when the low two bits
            // are exactly 2. For example, flags 2 gives (0, false) and flags 3 gives (1, true).
            if (uiComposer.shouldRun(flags & 1, (flags & 3) != 2)) {
                SizeClassPreviews.renderContent(state, content, uiComposer, 0);
            } else {
                uiComposer.skipToEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
