package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The size-class previews' content lambdas, told apart by tag: 12 runs the preview content inside
 * the theme, 11 re-runs {@link SizeClassPreviews#renderPreview} when its restart scope recomposes.
 */
public final class ContentLambda implements Function2<Object, Object, Object> {
    public final ComposableBlock content;
    public final int changed;
    public final byte tag;

    public ContentLambda(ComposableBlock content, byte tag) {
        this(content, 0, tag);
    }

    public ContentLambda(ComposableBlock content, int changed, byte tag) {
        this.content = content;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        UiComposer uiComposer = (UiComposer) composer;
        if (tag == 11) {
            // A restart keeps the caller's flags and forces the group to be re-checked.
            SizeClassPreviews.renderPreview(content, uiComposer, changed | 1);
        } else {
            int flags = ((Integer) changedFlags).intValue();
            if (uiComposer.shouldRun(flags & 1, (flags & 3) != 2)) {
                content.invoke(uiComposer, 0);
            } else {
                uiComposer.skipToEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
