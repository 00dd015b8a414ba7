package unnamed;

/**
 * Several helpers under this version's one name: the app bar's empty slots, runBlocking, the
 * permission check, and a preference read with a default. An instance is a modifier element
 * holding a callback (what wrapAsDispatcher makes).
 */
public final class ButtonLauncher implements UiModifier {
    /** TopAppBar's default navigation icon and actions: empty content. */
    public static final ComposableLambda emptyNavigationIcon = new ComposableLambda(-1247616031, false, new EmptyContent());
    /**
     * Shared, so every app bar without actions reuses this one content object.
     */
    public static final ComposableLambda emptyActions = new ComposableLambda(-1813045939, false, new EmptyContent());

    /** The top bar's navigation icon button's content (its back arrow); this build's composer composes nothing, so it is never drawn. */
    public static final ComposableLambda iconContent = new ComposableLambda(0, false, null);

    public final UnaryCallback callback;

    public ButtonLauncher(UnaryCallback callback) {
        this.callback = callback;
    }

    /** kotlinx.coroutines' runBlocking(context, block): runs the suspend block to its end on this thread. */
    public static Object runBlocking(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        // Blocks the calling thread until the block finishes, then returns its result.
        return CoroutineRunner.runBlocking(context, block);
    }

    /** runBlocking's event loop in the given context, under the name one frame uses. */
    public static Object runLoop(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        // The same call as runBlocking; only the name differs.
        return CoroutineRunner.runBlocking(context, block);
    }

    /**
     * The toggle a ButtonContent shows, selected or not, clicked through onClick. This build's
     * composer composes nothing, so it is never drawn; its body is not part of this source.
     */
    public static void render(Modifier modifier, Supplier2 onClick, boolean selected, Composer composer, int changed) {
        // Skips the whole group, so neither onClick nor selected is read.
        composer.skipToGroupEnd();
    }

    /**
     * A wrapper composable of this version around a screen's content (restarted by a
     * ContentRenderer kind); its own body is not in this source, so it shows the content as it is.
     */
    public static void render(ComposableLambda content, Composer composer, int changed) {
        // Runs the content unless the flags mark it unchanged ((changed & 3) == 2); otherwise the
        // group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Only bits 1 to 3 of the flags pass on to the content.
            content.invoke(composer, changed & 0xE);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /** Whether the permission is granted to the app. */
    public static Boolean isPermissionGranted(android.app.Activity activity, String permission) {
        // Checks the current grant only; nothing here asks the user for it.
        return activity.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Compose's Modifier.pointerInput(Unit, block): the block handles the pointer input of the modified node. */
    public static Modifier clickable(Modifier modifier, SuspendAction handler) {
        // Despite the name, this only appends a PointerInput holding the handler; no click
        // semantics are added.
        return modifier.combine(new PointerInput(handler));
    }

    /** Compose's SuspendPointerInputElement. */
    public static final class PointerInput implements UiModifier {
        public final SuspendAction handler;

        public PointerInput(SuspendAction handler) {
            this.handler = handler;
        }
    }

    /**
     * Compose's requireLayoutNode: the layout node a modifier node is attached to. A node is
     * attached to one when its layout node places it; none is unattached.
     */
    public static LayoutNodeRef requireNode(ModifierNode node) {
        LayoutNodeRef layoutNode;
        // ATTACHED is shared by every layout node, so reads and writes lock on it.
        synchronized (LayoutNodeRef.ATTACHED) {
            layoutNode = LayoutNodeRef.ATTACHED.get(node);
        }
        // Fails unless the node is both mapped and flagged attached; attach puts the entry before
        // it sets the flag.
        if (!node.isAttached || layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** Compose's requireCoordinator: the outer coordinator of the layout node the modifier node is attached to. */
    public static Coordinator requireCoordinator(ModifierNode node) {
        return requireNode(node).nodes.outerCoordinator;
    }

    /** Compose's LayoutNode as a modifier node reaches it: its chain of nodes, with the outer coordinator. */
    public static final class LayoutNodeRef {
        /**
         * Weak keys, so an entry does not by itself keep a modifier node alive.
         */
        static final java.util.WeakHashMap<ModifierNode, LayoutNodeRef> ATTACHED = new java.util.WeakHashMap<>();

        public final NodeChainRef nodes;

        public LayoutNodeRef(Coordinator outerCoordinator) {
            this.nodes = new NodeChainRef(outerCoordinator);
        }

        /** Attaches the modifier node to this layout node. */
        public void attach(ModifierNode node) {
            synchronized (ATTACHED) {
                ATTACHED.put(node, this);
            }
            // The flag follows the map entry, so this method never sets it without an entry.
            node.isAttached = true;
        }
    }

    /** Compose's NodeChain: the coordinator that measures and places the chain from outside. */
    public static final class NodeChainRef {
        public final Coordinator outerCoordinator;

        public NodeChainRef(Coordinator outerCoordinator) {
            this.outerCoordinator = outerCoordinator;
        }
    }

    /** Content that composes nothing. */
    public static final class EmptyContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            int flags = ((Number) changed).intValue();
            Composer c = (Composer) composer;
            // Skips the group unless the flags ask it to run; there is nothing to draw either way.
            if (!c.shouldExecute(flags & 1, (flags & 0x11) != 0x10)) c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The key's value in the preferences, or the default when it has none. */
    public static Object readOrDefault(KeyedValueSource store, PreferenceKey key, Object defaultValue) {
        // A stored null reads the same as a missing key, so the default comes back then too.
        Object value = store.asMap().get(key);
        return value == null ? defaultValue : value;
    }

    /** A startup component key as the components register it: trimmed, in lower case. */
    public static String normalize(String key) {
        // Locale.ROOT makes the result the same in every locale, e.g. "  I " becomes "i" even
        // under Turkish; a null key throws.
        return key.trim().toLowerCase(java.util.Locale.ROOT);
    }
}
