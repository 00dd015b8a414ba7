/*
 * Holds the arguments of one renderTitledSection call so that its restart scope can call it again
 * with the same modifier, alignment, content and flags, drawing into the composer that scope hands
 * in.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Re-runs {@link ProtoWriter2#renderTitledSection} when its restart scope recomposes (tag 2). */
public final class ModifierAlignmentRestart implements Function2<Object, Object, Object> {
    public final Modifier2 modifier;
    public final BiasAlignment alignment;
    public final ComposableLambda content;
    public final int changed;
    public final byte tag;

    public ModifierAlignmentRestart(Modifier2 modifier, BiasAlignment alignment, ComposableLambda content, int changed, byte tag) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is not read, and the captured changed flags are passed back with
        // their lowest bit set.
        ProtoWriter2.renderTitledSection(modifier, alignment, content, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
