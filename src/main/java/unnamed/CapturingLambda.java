package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An event callback of the search screen with its captures: tag 19 the search field's (state,
 * callback, palette), tag 18 the screen host's (view model, back and navigation callbacks). Their
 * bodies are not part of this source, so calling one fails rather than act wrongly.
 */
public final class CapturingLambda implements Function1<Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte tag;

    public CapturingLambda(Object first, Object second, Object third, byte tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("The body of search callback " + tag + " is not part of this source");
    }
}
