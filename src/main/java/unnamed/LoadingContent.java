package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * What the search screen shows while it loads (tag 0), inside its fade visibility. This build's
 * composer composes nothing, so it is never drawn; its body is not part of this source.
 */
public final class LoadingContent implements Function3<Object, Object, Object, Object> {
    public final Palette2 palette;
    public final Function1 onEvent;
    public final byte tag;

    public LoadingContent(Palette2 palette, Function1 onEvent, byte tag) {
        this.palette = palette;
        this.onEvent = onEvent;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).skipToGroupEnd();
        return UnitValue.INSTANCE;
    }
}
