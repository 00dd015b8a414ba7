package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The body of the search screen's scaffold (tag 1), given the scaffold's padding. This build's
 * composer composes nothing, so the body is never drawn; it is not part of this source.
 */
public final class BodyContent implements Function3<Object, Object, Object, Object> {
    public final Holder2 state;
    public final Density2 density;
    public final Function1 onEvent;
    public final byte tag;

    public BodyContent(Holder2 state, Density2 density, Function1 onEvent, byte tag) {
        this.state = state;
        this.density = density;
        this.onEvent = onEvent;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        ((Composer) composer).skipToGroupEnd();
        return UnitValue.INSTANCE;
    }
}
