package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The top bar of the search screen (tag 4): the search state, the text styles and density it is
 * drawn with, and the event callback. This build's composer composes nothing, so the bar is
 * never drawn; its body is not part of this source.
 */
public final class TopBarContent implements Function2<Object, Object, Object> {
    public final Holder2 state;
    public final TextStyles textStyles;
    public final Density2 density;
    public final Function1 onEvent;
    public final byte tag;

    public TopBarContent(Holder2 state, TextStyles textStyles, Density2 density, Function1 onEvent, byte tag) {
        this.state = state;
        this.textStyles = textStyles;
        this.density = density;
        this.onEvent = onEvent;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).skipToGroupEnd();
        return UnitValue.INSTANCE;
    }
}
