package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A no-argument callback of the search screen that hands one event to the screen's event callback
 * (tags 14, 16, 17 and 18: the loading indicator, the resume effect and the two tabs). Which event
 * each tag sends is not part of this source, so calling one fails rather than send a wrong event.
 */
public final class CallbackAdapter implements Supplier2 {
    public final Function1 callback;
    public final byte tag;

    public CallbackAdapter(Function1 callback, byte tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("The event of search callback " + tag + " is not part of this source");
    }
}
