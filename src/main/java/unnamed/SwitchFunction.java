/*
 * Packs many unrelated one-argument functions into a single class, where the kind byte chooses the
 * body that invoke runs. Each case casts the captured target and the argument to the types that
 * case expects, so a target is only usable with its matching kind. The cases include collection
 * and map element formatting, alignment line collection, glow drawing, view model assembly from
 * dependency components, tree traversal, edit command descriptions and recovery from session data
 * corruption. Most side-effect-only cases return UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.RadialGradient;
import android.net.NetworkCapabilities;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.datastore.core.CorruptionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SwitchFunction implements UnaryFunction {
    /**
     * Selects the branch in invoke; the constructors do not check it, and any value outside 0 to
     * 28 runs the default branch.
     */
    public final byte kind;
    /**
     * Its type depends on kind; invoke casts it without a check, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Fixes kind 26, the edit command formatter; encoder is not stored.
     */
    public SwitchFunction(TextEdit command, MessageEncoder encoder) {
        this.kind = 26;
        this.target = command;
    }

    public SwitchFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        int i = 0;
        // Read only by kind 25, as its result for events that are not key-down.
        boolean fallback = true;
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Prints "(this Collection)" for the collection itself, so that a collection
                // containing itself does not recurse while being rendered.
                return argument == (BaseCollection) target ? "(this Collection)" : String.valueOf(argument);
            case 1:
                {
                    BaseMap map = (BaseMap) target;
                    Map.Entry entry = (Map.Entry) argument;
                    entry.getClass();
                    Object key = entry.getKey();
                    // The same guard applies to both key and value; e.g. the entry (map, 1)
                    // renders as "(this Map)=1".
                    String keyText = key == map ? "(this Map)" : String.valueOf(key);
                    StringBuilder builder = new StringBuilder(keyText).append('=');
                    Object value = entry.getValue();
                    return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
            case 2:
                {
                    ConfigurationNode node = (ConfigurationNode) target;
                    ContextRequest request = (ContextRequest) argument;
                    Configuration configuration = (Configuration) node.configuration.getValue();
                    ContextConsumer consumer = node.consumer;
                    // A context stored on the node is preferred; the composition local context is
                    // read only when that value is null.
                    Context context = (Context) node.context.getValue();
                    consumer.onContext(request, context == null
                            ? (Context) CompositionLocals.currentValueOf(node, AndroidLocals.localContext)
                            : context);
                    return unit;
                }
            case 3:
                {
                    LineCollector lines = (LineCollector) target;
                    LineOwner owner = (LineOwner) argument;
                    // Owners with place order Integer.MAX_VALUE contribute no lines.
                    if (owner.getPlaceOrder() != Integer.MAX_VALUE) {
                        // Dirty lines are recomputed by laying out the children first; when the
                        // collecting owner is placing for alignment, the child's flag is forced to
                        // true during that layout and then restored.
                        if (owner.getAlignmentLines().dirty) {
                            if (lines.owner.isPlacingForAlignment()) {
                                boolean placing = owner.isPlacingForAlignment();
                                owner.setPlacingForAlignment(true);
                                owner.layoutChildren();
                                owner.setPlacingForAlignment(placing);
                            } else {
                                owner.layoutChildren();
                            }
                        }
                        // Each of the owner's own lines is recorded at its inner coordinator.
                        for (Map.Entry entry : (Set<Map.Entry>) owner.getAlignmentLines().lineMap.entrySet()) {
                            lines.addAlignmentLine((LineKey) entry.getKey(), ((Number) entry.getValue()).intValue(),
                                    owner.getInnerCoordinator());
                        }
                        CoordinatorNode coordinator = owner.getInnerCoordinator().wrappedBy;
                        coordinator.getClass();
                        // Then walks outward through wrappedBy, adding every line known to each
                        // coordinator, and stops at the collecting owner's inner coordinator.
                        while (!coordinator.equals(lines.owner.getInnerCoordinator())) {
                            for (LineKey line : (Set<LineKey>) lines.getLineMap(coordinator).keySet()) {
                                lines.addAlignmentLine(line, lines.getPositionFor(coordinator, line), coordinator);
                            }
                            coordinator = coordinator.wrappedBy;
                            coordinator.getClass();
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    ConvertibleValue source = (ConvertibleValue) target;
                    // Applies the argument converter to the target's stored value.
                    return ((ValueConverter) argument).convert(source.value);
                }
            case 5:
                // Maps the holder's value through the target mapper.
                return ((Mapper) target).map(((ValueHolder) argument).value);
            case 6:
                {
                    OffsetProvider provider = (OffsetProvider) target;
                    SemanticsReceiver receiver = (SemanticsReceiver) argument;
                    SemanticsKey key = SelectionSemantics.handleInfoKey;
                    // Publishes a cursor handle at the provider's current position, anchored in
                    // the middle with the flag set to true, under handleInfoKey.
                    long position = provider.provide();
                    HandleAnchor anchor = HandleAnchor.Middle;
                    Handle handle = Handle.Cursor;
                    receiver.set(key, new HandleInfo(handle, position, anchor, true));
                    return unit;
                }
            // Forwards the event to the sink.
            case 7:
                ((EventSink) target).accept((Event) argument);
                return unit;
            case 8:
                {
                    ShapeGlowNode node = (ShapeGlowNode) target;
                    CacheScope scope = (CacheScope) argument;
                    scope.getClass();
                    // Builds a path from the shape outline for the current size and layout
                    // direction; rectangle, rounded and generic outlines are each added in their
                    // own way.
                    ShapeOutline outline = node.shape.createOutline(scope.params.getSize(),
                            scope.params.getLayoutDirection(), scope);
                    PathMeasurer measurer = PathFactory.createPathMeasure();
                    ShapePath path = Paths.createPath();
                    if (outline instanceof RectangleOutline) {
                        ShapePath.addRect(path, ((RectangleOutline) outline).rect);
                    } else if (outline instanceof RoundedOutline) {
                        ShapePath.addRoundRect(path, ((RoundedOutline) outline).roundRect);
                    } else {
                        // For any other outline Coroutines.fail is called, and if that call
                        // returns, invoke returns null.
                        if (!(outline instanceof GenericOutline)) {
                            Coroutines.fail();
                            return result;
                        }
                        ShapePath.addPath(path, ((GenericOutline) outline).path);
                    }
                    measurer.setPath(path, true);
                    float length = measurer.measure.getLength();
                    // An outline of zero length draws only the content, with no glow.
                    if (length <= 0.0F) {
                        result = scope.onDrawWithContent(new KindFunction((byte) 19));
                    } else {
                        float width = node.width;
                        // The stroke is width times density times 2; e.g. width 4 at density 2
                        // gives 16.
                        float strokeWidth = scope.getDensity() * width * 2.0F;
                        StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30);
                        ColorValue[] colors = new ColorValue[2];
                        long color = node.color;
                        colors[0] = new ColorValue(color);
                        // The gradient fades from the node color to the same color at alpha 0.
                        long transparent = ColorValue.withAlpha(0.0F, color);
                        colors[1] = new ColorValue(transparent);
                        List colorList = Lists.listOf(colors);
                        ArrayList brushes = new ArrayList<>(2);
                        for (; i < 2; i++) {
                            // Two identical radial gradient brushes are made from 0.1 times the
                            // path length; e.g. a length of 400 gives 40.
                            RadialGradient gradient = Builders.radialGradient(0.1F * length, 0L, null, colorList);
                            brushes.add(new GradientBrush(gradient));
                        }
                        Matrix matrix = new Matrix();
                        result = scope.onDrawWithContent(
                                new GlowDrawer(node, brushes, measurer, length, matrix, outline, stroke));
                    }
                    return result;
                }
            case 9:
                {
                    NetworkCapabilities capabilities = (NetworkCapabilities) target;
                    ValuePair pair = (ValuePair) argument;
                    pair.getClass();
                    // True when the network has the transport whose id is the pair's first value.
                    return capabilities.hasTransport(((Number) pair.first).intValue());
                }
            case 10:
                {
                    // Assembles a ServerListModel; the logger and repository come from the
                    // component's singleton, while the checker's preferences and session store
                    // come from the retained component's singleton.
                    ServerListArgs args = (ServerListArgs) target;
                    ServerListFactory factory = (ServerListFactory) argument;
                    factory.getClass();
                    ViewModelComponent component = factory.component;
                    SingletonComponent singleton = component.singleton;
                    EventLogger logger = (EventLogger) singleton.eventLoggerProvider.get();
                    RetainedComponent retained = component.retained;
                    Object checkerCompanion = ConnectionChecker.Companion;
                    SingletonComponent retainedSingleton = retained.singleton;
                    Preferences preferences = (Preferences) retainedSingleton.preferencesProvider.get();
                    SessionStore sessionStore = (SessionStore) retainedSingleton.sessionStoreProvider.get();
                    ConnectionChecker checker = new ConnectionChecker(preferences, sessionStore);
                    ServerRepository repository = (ServerRepository) singleton.serverRepositoryProvider.get();
                    return new ServerListModel(args, logger, checker, repository);
                }
            case 11:
                {
                    // Builds a HomeModel; the preferences and the logger are fetched twice, once
                    // from the retained singleton for AccountDependencies and once from the
                    // component singleton for the model, and the app config is fetched once for
                    // the model and once for ShareHelper.
                    HomeArgs args = (HomeArgs) target;
                    HomeFactory factory = (HomeFactory) argument;
                    factory.getClass();
                    ViewModelComponent component = factory.component;
                    SingletonComponent singleton = component.singleton;
                    BillingClientWrapper billing = (BillingClientWrapper) singleton.billingProvider.get();
                    DeviceInfo deviceInfo = (DeviceInfo) singleton.deviceInfoProvider.get();
                    ConnectionManager connectionManager = (ConnectionManager) singleton.connectionManagerProvider.get();
                    RetainedComponent retained = component.retained;
                    SingletonComponent retainedSingleton = retained.singleton;
                    Preferences preferences = (Preferences) retainedSingleton.preferencesProvider.get();
                    PlanRepository planRepository = (PlanRepository) retainedSingleton.planRepositoryProvider.get();
                    EventLogger logger = (EventLogger) retainedSingleton.eventLoggerProvider.get();
                    UserRepository userRepository = (UserRepository) retainedSingleton.userRepositoryProvider.get();
                    ScopeHandle scope = (ScopeHandle) retainedSingleton.scopeProvider.get();
                    // These checks throw NullPointerException on a null provider result before
                    // AccountDependencies is filled.
                    preferences.getClass();
                    planRepository.getClass();
                    logger.getClass();
                    userRepository.getClass();
                    scope.getClass();
                    AccountDependencies dependencies = new AccountDependencies();
                    dependencies.preferences = preferences;
                    dependencies.planRepository = planRepository;
                    dependencies.eventLogger = logger;
                    dependencies.userRepository = userRepository;
                    dependencies.scope = scope;
                    Preferences singletonPreferences = (Preferences) singleton.preferencesProvider.get();
                    StateHandle stateHandle = retained.stateHandle();
                    AppConfig appConfig = (AppConfig) singleton.appConfigProvider.get();
                    Context context = singleton.appModule.context;
                    AppConfig shareConfig = (AppConfig) singleton.appConfigProvider.get();
                    ShareHelper shareHelper = new ShareHelper(context, shareConfig);
                    EventLogger singletonLogger = (EventLogger) singleton.eventLoggerProvider.get();
                    return new HomeModel(args, billing, deviceInfo, connectionManager, dependencies,
                            singletonPreferences, stateHandle, appConfig, shareHelper, singletonLogger);
                }
            case 12:
                {
                    // All five dependencies come from the component's singleton.
                    ServerPickerArgs args = (ServerPickerArgs) target;
                    ServerPickerFactory factory = (ServerPickerFactory) argument;
                    factory.getClass();
                    SingletonComponent singleton = factory.component.singleton;
                    EventLogger logger = (EventLogger) singleton.eventLoggerProvider.get();
                    ServerSelector selector = (ServerSelector) singleton.serverSelectorProvider.get();
                    Preferences preferences = (Preferences) singleton.preferencesProvider.get();
                    SubscriptionState subscriptionState = (SubscriptionState) singleton.subscriptionStateProvider.get();
                    return new ServerPickerModel(args, logger, selector, preferences, subscriptionState);
                }
            case 13:
                {
                    DetailsArgs args = (DetailsArgs) target;
                    DetailsFactory factory = (DetailsFactory) argument;
                    factory.getClass();
                    ViewModelComponent component = factory.component;
                    SingletonComponent singleton = component.singleton;
                    Preferences preferences = (Preferences) singleton.preferencesProvider.get();
                    // The state handle comes from the retained component and the rest from the
                    // singleton.
                    StateHandle stateHandle = component.retained.stateHandle();
                    EventLogger logger = (EventLogger) singleton.eventLoggerProvider.get();
                    return new DetailsModel(args, preferences, stateHandle, logger);
                }
            case 14:
                {
                    ToggleController controller = (ToggleController) target;
                    EffectScope scope = (EffectScope) argument;
                    // Enables the primary and activates the secondary on every invoke, before
                    // returning an effect tied to the scope and controller.
                    controller.primary.setEnabled(true);
                    controller.secondary.setActive(true);
                    return new ToggleEffect(scope, controller);
                }
            case 15:
                {
                    KeyedItem item = (KeyedItem) target;
                    // True when the argument's key equals the target item's key.
                    return Objects2.equal(((KeyedItem) argument).key, item.key);
                }
            case 16:
                {
                    Controller controller = (Controller) target;
                    Trigger trigger = (Trigger) argument;
                    // Ignores the trigger and returns a kind 4 action over the controller.
                    return new KindAction(controller, (byte) 4);
                }
            case 17:
                {
                    AttachedNode node = (GestureNode) target;
                    InputEvent event = (InputEvent) argument;
                    // Detached nodes drop the event; attached nodes launch a kind 16 suspend block
                    // in their coroutine scope.
                    if (node.isAttached) {
                        Builders.launch(node.getCoroutineScope(), null, null,
                                new KindSuspendBlock(node, event, null, (byte) 16), 3);
                    }
                    return unit;
                }
            case 18:
                {
                    TraversableItem item = (TraversableItem) argument;
                    item.getClass();
                    FocusItem focusItem = (FocusItem) item;
                    throw null;
                }
            case 19:
                {
                    CancellationSignal signal = (CancellationSignal) target;
                    // Any non-null throwable cancels the signal; null leaves it untouched.
                    if ((Throwable) argument != null) {
                        signal.cancel();
                    }
                    return unit;
                }
            case 20:
                {
                    TagLookup lookup = (TagLookup) target;
                    LocalReader reader = (LocalReader) argument;
                    LocalKey key = LocalViewKeys.localView;
                    reader.getClass();
                    // Starts from the view in the current composition local; e.g. a tag held only
                    // by the grandparent is found on the third step.
                    View view = ((ViewHolderLocal) FlowHelpers.currentValueOf(reader, key)).view;
                    // Walk up the view hierarchy until a view carries the tag
                    while (view != null) {
                        Object tag = view.getTag(lookup.getTagKey());
                        if (tag != null) {
                            result = tag;
                            break;
                        }
                        ViewParent parent = ViewTree.parentOf(view);
                        // A parent that is not a View ends the walk, and the result stays null.
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        }
                        view = null;
                    }
                    return result;
                }
            case 21:
                {
                    // Copies the node's current animated alpha into the layer.
                    AnimatedNode node = (AnimatedNode) target;
                    ((LayerScope) argument).setAlpha(((Number) node.alpha.getValue()).floatValue());
                    return unit;
                }
            case 22:
                {
                    ConnectionSession session = (ConnectionSession) target;
                    LazyValue resource = session.resource;
                    Throwable error = (Throwable) argument;
                    // A non-null error is offered to results as a ClosedFailure; the resource is
                    // then closed only if it was already created, so this cleanup never creates
                    // the lazy value.
                    if (error != null) {
                        session.results.offer(new ClosedFailure(error));
                    }
                    if (resource.isInitialized()) {
                        ((CloseableResource) resource.getValue()).close();
                    }
                    return unit;
                }
            case 23:
                {
                    TraversalRoot root = (TraversalRoot) target;
                    TraversalNode node = (TraversalNode) argument;
                    TraversalAction action;
                    // Detached elements are skipped along with their subtree.
                    if (!node.element.isAttached) {
                        action = TraversalAction.SkipSubtreeAndContinueTraversal;
                    } else {
                        TraversalNode child = node.pendingChild;
                        action = TraversalAction.ContinueTraversal;
                        // A pending child is visited by a new kind 23 visitor over the same root,
                        // and its descendants are walked only if that visit returns
                        // ContinueTraversal; the pending child and data are then cleared so each
                        // is handled once.
                        if (child != null) {
                            SwitchFunction visitor = new SwitchFunction(root, (byte) 23);
                            if (visitor.invoke(child) == action) {
                                Traversal.visitDescendants(child, visitor);
                            }
                        }
                        node.pendingChild = null;
                        node.pendingData = null;
                    }
                    return action;
                }
            case 24:
                {
                    Invalidator invalidator = (Invalidator) target;
                    InvalidationEvent event = (InvalidationEvent) argument;
                    // Invalidates whatever the event is.
                    invalidator.invalidate();
                    return unit;
                }
            case 25:
                {
                    KeyPredicate predicate = (KeyPredicate) target;
                    KeyEventBase event = (KeyEventBase) argument;
                    // Only key-down events reach the predicate; other key events return true.
                    return event instanceof KeyDownEvent ? ((Boolean) predicate.invoke(event)).booleanValue() : fallback;
                }
            case 26:
                {
                    TextEdit current = (TextEdit) target;
                    TextEdit edit = (TextEdit) argument;
                    // The target command is marked " > " and all others get three spaces, so the
                    // current one stands out in a list.
                    String marker = current == edit ? " > " : "   ";
                    int length;
                    int newCursorPosition;
                    String prefix;
                    String description;
                    // Commit and composing commands print the text length instead of the text;
                    // e.g. committing "abc" with cursor 1 gives CommitTextCommand(text.length=3,
                    // newCursorPosition=1).
                    if (edit instanceof CommitTextEdit) {
                        CommitTextEdit commit = (CommitTextEdit) edit;
                        length = commit.content.text.length();
                        newCursorPosition = commit.newCursorPosition;
                        prefix = "CommitTextCommand(text.length=";
                        description = Strings.concat(prefix, length, ", newCursorPosition=", newCursorPosition, ")");
                    } else if (!(edit instanceof ComposingTextEdit)) {
                        if (edit instanceof ComposingRegionEdit) {
                            description = ((ComposingRegionEdit) edit).toString();
                        } else if (edit instanceof SurroundingDeleteEdit) {
                            description = ((SurroundingDeleteEdit) edit).toString();
                        } else if (edit instanceof CodePointDeleteEdit) {
                            description = ((CodePointDeleteEdit) edit).toString();
                        } else if (edit instanceof SelectionEdit) {
                            description = ((SelectionEdit) edit).toString();
                        } else if (edit instanceof FinishComposingEdit) {
                            description = "FinishComposingTextCommand()";
                        } else if (edit instanceof DeleteAllEdit) {
                            description = "DeleteAllCommand()";
                        } else {
                            // Unrecognised types are named by their simple class name, or by a
                            // placeholder when they have none.
                            String simpleName = Reflections.kotlinClassOf(edit.getClass()).getSimpleName();
                            description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                        }
                    } else {
                        ComposingTextEdit composing = (ComposingTextEdit) edit;
                        length = composing.content.text.length();
                        newCursorPosition = composing.newCursorPosition;
                        prefix = "SetComposingTextCommand(text.length=";
                        description = Strings.concat(prefix, length, ", newCursorPosition=", newCursorPosition, ")");
                    }
                    return marker.concat(description);
                }
            case 27:
                {
                    IntCallback callback = (IntCallback) target;
                    // Passes the low 32 bits to the callback and returns the offset with its high
                    // half kept and its low half set to 0; e.g. high 5 and low 7 call back with 7
                    // and return high 5, low 0.
                    long packed = ((PackedOffset) argument).packed;
                    callback.invoke((int) (packed & 0xffffffffL));
                    long updated = (long) (int) (packed >> 32) << 32 | Integer.valueOf(0).intValue() & 0xffffffffL;
                    return new PackedOffset(updated);
                }
            case 28:
                {
                    // Performs the same transformation as kind 27.
                    IntCallback callback = (IntCallback) target;
                    long packed = ((PackedOffset) argument).packed;
                    callback.invoke((int) (packed & 0xffffffffL));
                    long updated = (long) (int) (packed >> 32) << 32 | Integer.valueOf(0).intValue() & 0xffffffffL;
                    return new PackedOffset(updated);
                }
            default:
                {
                    // Recovers from a corrupted session DataStore: logs a warning, then returns a
                    // new SessionRecord built from a freshly generated session, with its other two
                    // fields null.
                    SessionDataFactory factory = (SessionDataFactory) target;
                    CorruptionException exception = (CorruptionException) argument;
                    exception.getClass();
                    Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                    Object companion = SessionRecord.Companion;
                    SessionInfo info = factory.generator.generate(null);
                    return new SessionRecord(info, null, null);
                }
        }
    }
}
