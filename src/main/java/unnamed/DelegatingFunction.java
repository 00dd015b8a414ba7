/*
 * Callable taking a Composer and a changed value that forwards its stored arguments to one of two
 * render targets, chosen by the constructor that built it. Kind 1 passes a query, colors,
 * typography and modifier to GuideComposables.renderQuery. Kind 0 passes four untyped values to
 * the ContentSlot's render. Both kinds return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DelegatingFunction implements SuspendFunction {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final ContentSlot target;
    public final int flags;

    public DelegatingFunction(String query,
                              GuideColors colors,
                              GuideTypography typography,
                              Modifier modifier,
                              ContentSlot target,
                              int flags) {
        // Kind 1 marks the typed form, and invoke casts first to fourth back to these four types.
        this.kind = 1;
        this.first = query;
        this.second = colors;
        this.third = typography;
        this.fourth = modifier;
        this.target = target;
        this.flags = flags;
    }

    public DelegatingFunction(ContentSlot target,
                              Object modifier,
                              Object index,
                              Object value,
                              Object aux,
                              int flags) {
        this.kind = 0;
        this.target = target;
        this.first = modifier;
        this.second = index;
        this.third = value;
        this.fourth = aux;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        Unit result = Unit.INSTANCE;

        if (this.kind == 0) {
            // Kind 0 updates the stored flags first and then sets the lowest bit. The other branch
            // sets that bit before calling update.
            int updatedChanged = ChangedFlags.update(this.flags) | 1;
            this.target.render(this.first, this.second, this.third, this.fourth, composer, updatedChanged);
        } else {
            int updatedChanged = this.flags | 1;
            updatedChanged = ChangedFlags.update(updatedChanged);
            // These casts hold only for objects built by the first constructor, which stores
            // exactly these types.
            String query = (String) this.first;
            GuideColors colors = (GuideColors) this.second;
            GuideTypography typography = (GuideTypography) this.third;
            Modifier modifier = (Modifier) this.fourth;
            GuideComposables.renderQuery(query, colors, typography, modifier, this.target, composer, updatedChanged);
        }
        return result;
    }
}
