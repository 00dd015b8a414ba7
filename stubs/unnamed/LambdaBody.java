package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the content lambda Compose's Box builds (tag 5): lays the content out with the box
 * measure policy. Nothing is laid out by this build's composer, so the content is run as it is.
 */
public final class LambdaBody implements Function2<Object, Object, Object> {
    public final Object policy;
    public final ComposableLambda content;
    public final byte tag;

    public LambdaBody(Object policy, ComposableLambda content, byte tag) {
        this.policy = policy;
        this.content = content;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content.invoke(composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
