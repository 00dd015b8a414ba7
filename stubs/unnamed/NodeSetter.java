package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for one of ComposeUiNode's setters (node, value); no node tree is built here, so it changes nothing. */
public final class NodeSetter implements Function2<Object, Object, Object> {
    public final String name;

    public NodeSetter(String name) {
        this.name = name;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
