package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Jetpack Compose's {@code ComposeUiNode.Companion}: the layout node's constructor and
 * the setters {@code Updater.set} applies (measure policy, composition locals, composite key hash,
 * modifier). No node tree is built here (see {@link Composer}), so the constructor makes no node and
 * the setters change nothing.
 */
public final class NodeSetters {
    public static final NodeSetters COMPANION = new NodeSetters();
    /** COMPANION under the name one screen uses. */
    public static final NodeSetters shared = COMPANION;

    public static final Function0<Object> CONSTRUCTOR = () -> null;
    public static final Function2<Object, Object, Unit> MEASURE_POLICY = (node, value) -> Unit.INSTANCE;
    public static final Function2<Object, Object, Unit> LOCAL_MAP = (node, value) -> Unit.INSTANCE;
    public static final Function2<Object, Object, Unit> KEY_HASH = (node, value) -> Unit.INSTANCE;
    public static final Function2<Object, Object, Unit> MODIFIER = (node, value) -> Unit.INSTANCE;

    /** The same setters as {@link NodeSetter}s, under the names some screens use. */
    public static final NodeSetter setMeasurePolicy = new NodeSetter("measurePolicy");
    public static final NodeSetter setLocals = new NodeSetter("compositionLocalMap");
    public static final NodeSetter setCompositeKeyHash = new NodeSetter("compositeKeyHash");
    public static final NodeSetter setModifier = new NodeSetter("modifier");
    /** The same setters under the names the connect button uses. */
    public static final NodeSetter measurePolicy = setMeasurePolicy;
    public static final NodeSetter localMap = setLocals;
    public static final NodeSetter keyHash = setCompositeKeyHash;
    public static final NodeSetter modifier = setModifier;

    private NodeSetters() {
    }
}
