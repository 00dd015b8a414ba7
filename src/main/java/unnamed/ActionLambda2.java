/*
 * Bundles many one-argument callbacks into one Invokable. Each instance holds up to three captured
 * objects and a branch byte, and invoke(p0) switches on that byte to run the matching body against
 * the argument. The constructors fix the branch and the meaning of each capture, and each body
 * casts the captures back to the types its branch expects. Branches draw (a toggle icon, a guide
 * overlay, a text field with its highlights), dispatch screen events (home, browser, privacy,
 * billing), register lifecycle and effect observers that return disposables, run text-field key
 * commands with undo and redo, and transform small pieces of data. Any Throwable raised inside
 * invoke or invokeWithSavedState is passed on unchecked through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import com.milator.android.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * A branch byte plus three untyped capture slots let one class stand in for many small lambdas.
 * Nothing checks the captured types when an instance is built. A branch whose captures have the
 * wrong types fails with a ClassCastException only when invoke runs.
 */
public final class ActionLambda2 implements Invokable {
    /**
     * Selects the body that invoke runs. Any value without its own case, such as 18, falls to the
     * default key-command body.
     */
    public final byte branch;
    /**
     * The type depends on the branch and is recovered by a cast inside the matching body. Some
     * constructors store their arguments in a different order than the parameter list, so capture1
     * to capture3 need not match the argument order.
     */
    public final Object capture1;
    public final Object capture3;
    public final Object capture2;

    /**
     * Fixes branch 0, the view-drawing body. The PanelState goes into capture3 and the second
     * HostView into capture2, which is the reverse of the argument order.
     */
    public ActionLambda2(HostView capture1, PanelState capture3, HostView capture2) {
        this.branch = 0;
        this.capture1 = capture1;
        this.capture3 = capture3;
        this.capture2 = capture2;
    }

    /**
     * General constructor for every branch whose captures need no specific types. The caller must
     * pass objects that match the casts in the chosen branch's body, or invoke will throw
     * ClassCastException.
     */
    public ActionLambda2(Object capture1, Object capture2, Object capture3, byte branch) {
        this.branch = branch;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * Fixes branch 4, the scroll-consumption check. The node, callback and snapshot go into
     * capture1, capture2 and capture3.
     */
    public ActionLambda2(ScrollNode capture1, ScrollAnimationSpec spec, ResultCallback2 capture2, StateSnapshot capture3) {
        this.branch = 4;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * Fixes branch 22, so invoke hands each call to handleBillingEvent with the navigation
     * callback, activity and state provider as captures.
     */
    public ActionLambda2(Invokable capture1, Activity capture2, Context context, AppStateProvider capture3) {
        this.branch = 22;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * Fixes branch 12, so invoke hands each call to recordPendingKey. The two strings and the key
     * become capture1, capture2 and capture3.
     */
    public ActionLambda2(StorageKeys keys, String capture1, String capture2, PreferenceKey capture3) {
        this.branch = 12;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * Draws a toggle in one pass over the DrawingScope: a rounded track, an outline that fades
     * out, a sliding knob, and a cross that crossfades into a check mark. All of it is driven by
     * progress and alpha read from the two suppliers on every draw.
     */
    private final Object drawAnimatedIcon(Object o) {
        // progress sets the track color blend, the outline fade, the knob position and color, and
        // the icon crossfade. alpha only sets the knob size.
        Supplier2 progress = (Supplier2) this.capture1;
        GuideColors colors = (GuideColors) this.capture2;
        Supplier2 alpha = (Supplier2) this.capture3;
        DrawingScope drawContext = (DrawingScope) o;
        // Calling getClass is used as a null check here. A null scope throws NullPointerException
        // before anything is drawn.
        drawContext.getClass();
        float floatValue = ((Number) progress.get()).floatValue();
        // The packed size keeps the height as a float in its low 32 bits. Half the height becomes
        // the corner radius, so the track ends are fully round. For example, a height of 40 px
        // gives a radius of 20.
        float radius = Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) / 2.0F;
        // The track fill is a color blended from offColor toward onColor by progress.
        long background = MathHelper.lerpColor(colors.offColor, colors.onColor, floatValue);
        long radiusBits = (long) Float.floatToRawIntBits(radius);
        // Two floats are packed into one long: the first in the high half, the second in the low half
        DrawingScope.drawRectDefault(drawContext, background, 0L, 0L, (radiusBits << 32) | (Float.floatToRawIntBits(radius) & 0xffffffffL), null, 0.0F, 246);
        // The outline is drawn only while progress is below 1, with alpha 1 minus progress. At
        // progress 0.25 it has alpha 0.75, and at 1 it is skipped.
        if (floatValue < 1.0F) {
            // The stroke is centered on its path, so the rectangle is inset by half the stroke and
            // shrunk by the full stroke to keep the line inside the bounds. With a height of 40,
            // radius 20 and a 4 px stroke, the rectangle starts at 2,2, is 36 px high, and has a
            // corner radius of 18.
            float strokeWidth = drawContext.toPx(2.0F);
            long outline = colors.outlineColor;
            float inset = strokeWidth / 2.0F;
            long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
            float width = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - strokeWidth;
            float height = Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) - strokeWidth;
            long size = (long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(height) & 0xffffffffL;
            float cornerRadius = radius - inset;
            long corners = (long) Float.floatToRawIntBits(cornerRadius) << 32 | (long) Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
            DrawingScope.drawRectDefault(drawContext, outline, topLeft, size, corners, new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30), 1.0F - floatValue, 192);
        }
        // The knob radius is interpolated between the pixel values of 12 and 14 using the alpha
        // supplier, so it grows as alpha rises.
        float knobRadius = MathUtils.lerp(drawContext.toPx(12.0F), drawContext.toPx(14.0F), ((Number) alpha.get()).floatValue());
        // The knob center moves from radius to width minus radius as progress goes from 0 to 1,
        // and its y stays at radius, the track's middle. With width 100, radius 20 and progress
        // 0.5, x is 50.
        long knobX = (long) Float.floatToRawIntBits(MathUtils.lerp(radius, Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - radius, floatValue));
        long center = knobX << 32 | (long) Float.floatToRawIntBits(radius) & 0xffffffffL;
        // The knob color moves from the outline color to the knob color as progress rises.
        DrawingScope.drawCircleDefault(drawContext, MathHelper.lerpColor(colors.outlineColor, colors.knobColor, floatValue), knobRadius, center, 0.0F, null, 120);
        // One rounded stroke is shared by the cross and the check so both glyphs have the same
        // line weight.
        StrokeStyle stroke = new StrokeStyle(drawContext.toPx(1.75F), 0.0F, 1, 1, null, 18);
        // The first half of the animation fades out a cross, the second half fades in a check mark
        if (floatValue < 0.5F) {
            // The cross is two diagonals reaching 4.5 units (converted to px) from the knob center
            // in each direction. Its alpha is 1 minus twice the progress, so at 0.25 it is 0.5,
            // and it reaches 0 exactly when the check branch takes over.
            float arm = drawContext.toPx(4.5F);
            Path2 path = PathFactory.create();
            int xBits = (int) (center >> 32);
            float left = Float.intBitsToFloat(xBits) - arm;
            int yBits = (int) (center & 0xffffffffL);
            path.moveTo(left, Float.intBitsToFloat(yBits) - arm);
            path.lineTo(Float.intBitsToFloat(xBits) + arm, Float.intBitsToFloat(yBits) + arm);
            path.moveTo(Float.intBitsToFloat(xBits) - arm, Float.intBitsToFloat(yBits) + arm);
            path.lineTo(Float.intBitsToFloat(xBits) + arm, Float.intBitsToFloat(yBits) - arm);
            DrawingScope.drawPathDefault(drawContext, path, colors.offColor, 1.0F - floatValue * 2.0F, stroke, 48);
        } else {
            // The check mark is one polyline of three points around the knob center: a short left
            // arm that dips down and a long arm rising to the upper right. Its alpha is (progress
            // minus 0.5) times 2, so 0.75 gives 0.5 and 1 gives full opacity.
            Path2 path = PathFactory.create();
            int xBits = (int) (center >> 32);
            float startX = Float.intBitsToFloat(xBits) - drawContext.toPx(5.0F);
            int yBits = (int) (center & 0xffffffffL);
            float centerY = Float.intBitsToFloat(yBits);
            path.moveTo(startX, drawContext.toPx(0.2F) + centerY);
            float bottomX = Float.intBitsToFloat(xBits) - drawContext.toPx(1.6F);
            float centerY1 = Float.intBitsToFloat(yBits);
            path.lineTo(bottomX, drawContext.toPx(3.6F) + centerY1);
            float centerX = Float.intBitsToFloat(xBits);
            path.lineTo(drawContext.toPx(5.0F) + centerX, Float.intBitsToFloat(yBits) - drawContext.toPx(3.2F));
            DrawingScope.drawPathDefault(drawContext, path, colors.onColor, (floatValue - 0.5F) * 2.0F, stroke, 48);
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Records packageName in the pending set of a key-value store while keeping a running count
     * and the last recorded name. When the count would reach 30, it first drops the smallest
     * string found in any Set value in the store. Both early exits return null, and so does the
     * normal path.
     */
    private final Object recordPendingKey(Object o) {
        String packageName = (String) this.capture1;
        String capturedCode = (String) this.capture2;
        PreferenceKey pendingKey = (PreferenceKey) this.capture3;
        KeyedValueSource store = (KeyedValueSource) o;
        // The shared default for every count read, so a store with no count behaves as if it held
        // zero.
        Long zero = 0L;
        PreferenceKey countKey = StorageKeys.countKey;
        PreferenceKey lastKey = StorageKeys.lastKey;
        String evictedKey = "";
        // If the same package was the last one recorded, no count or last-name change happens.
        // Only when its stored key exists under a name different from capturedCode is that key
        // removed and the package added to the pending set again.
        if (((String) ButtonLauncher.readOrDefault(store, lastKey, "")).equals(packageName)) {
            PreferenceKey current = StorageKeys.findKey(store, packageName);
            if (current != null && !current.name.equals(capturedCode)) {
                StorageKeys.removeKey(store, packageName);
                // The stored set is copied before the add and written back whole, so the store
                // receives a new set rather than a mutated one. An absent entry reads as an empty
                // set.
                HashSet set = new HashSet((Collection) ButtonLauncher.readOrDefault(store, pendingKey, new HashSet()));
                set.add(packageName);
                store.set(pendingKey, set);
                return null;
            }
            return null;
        }
        long longValue = (Long) ButtonLauncher.readOrDefault(store, countKey, zero);
        if (longValue + 1L == 30L) {
            // At the limit, the smallest stored value is dropped before the new one is added
            long storedCount = (Long) ButtonLauncher.readOrDefault(store, countKey, zero);
            Set set = new HashSet();
            String smallest = null;
            // Every entry whose value is a Set is scanned. The candidate that sorts first under
            // String.compareTo wins across all of them. Ties keep the first one met, because only
            // a strictly smaller string replaces it. The winning entry's key name and its set are
            // remembered together for the write below.
            Map map = store.asMap();
            Iterator entries = map.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                if (entry.getValue() instanceof Set) {
                    Set value = (Set) entry.getValue();
                    Iterator values = value.iterator();
                    while (values.hasNext()) {
                        String candidate = (String) values.next();
                        if (smallest == null || smallest.compareTo(candidate) > 0) {
                            evictedKey = ((PreferenceKey) entry.getKey()).name;
                            smallest = candidate;
                            set = value;
                        }
                    }
                }
            }
            // The winning set is copied without its smallest string and written back under a new
            // PreferenceKey built from the remembered key name. The original set object is left as
            // it was.
            HashSet remaining = new HashSet(set);
            remaining.remove(smallest);
            evictedKey.getClass();
            store.set(new PreferenceKey(evictedKey), remaining);
            // The count drops by one to account for the evicted entry. It is written before the
            // increment below, so the store never holds a count of 30.
            longValue = storedCount - 1L;
            store.set(countKey, longValue);
        }
        // The normal path adds the package to the pending set, raises the count by one, and stores
        // the package as the last one recorded. Because the last name is stored, an immediate
        // repeat of the same package takes the early-return branch above.
        HashSet set = new HashSet((Collection) ButtonLauncher.readOrDefault(store, pendingKey, new HashSet()));
        set.add(packageName);
        store.set(pendingKey, set);
        store.set(countKey, longValue + 1L);
        store.set(lastKey, packageName);
        return null;
    }

    /**
     * Turns each home-screen UiAction into a coroutine launched in the home holder's scope, with a
     * different worker for each action. A known action returns UnitResult right after the launch
     * without waiting for it. An unknown action is reported through noBranchMatched and returns
     * null.
     */
    private final Object handleHomeAction(Object p0) {
        ServiceConfigHolder2 home = (ServiceConfigHolder2) this.capture1;
        PermissionContext context = (PermissionContext) this.capture2;
        Invokable action = (Invokable) this.capture3;
        UiAction event = (UiAction) p0;
        // These getClass calls act as null checks on the event, context and callback before
        // anything is logged or launched.
        event.getClass();
        context.getClass();
        action.getClass();
        AppLog.logger.debug("action=" + event);
        if (event.equals(ConnectAction.INSTANCE)) {
            // Only the connect action passes the permission context and callback into its worker.
            // The other actions give their workers just the holder, plus a link target for
            // OpenLinkAction.
            CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(home), null, null, new ReloadAction(home, context, action, null, (byte) 17), 3);
        } else if (event.equals(DisconnectAction.INSTANCE)) {
            CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(home), null, null, new StartupSuspendLambda(home, null, (byte) 2), 3);
        } else if (event instanceof OpenLinkAction) {
            LinkTarget target = ((OpenLinkAction) event).target;
            CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(home), null, null, new CoroutineWorker2(home, target, null, (byte) 8), 3);
        } else if (event.equals(RetryAction.INSTANCE)) {
            CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(home), null, null, new StartupSuspendLambda(home, null, (byte) 3), 3);
        } else {
            // CloseAction is checked last. Anything that reaches this point without matching is an
            // unexpected subtype.
            if (!event.equals(CloseAction.INSTANCE)) {
                Coroutines.noBranchMatched();
                return null;
            }
            CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(home), null, null, new CoroutineStateMachine(home, null, (byte) 7), 3);
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Runs action with holder while holder.owner and the draw state saved in holder.cache are
     * temporarily redirected to the current DrawingScope. The nested finally blocks restore the
     * canvas, draw state and owner even when action throws.
     */
    private final Object invokeWithSavedState(Object p0) {
        try {
            ViewModelHolder holder = (ViewModelHolder) this.capture1;
            SpecHolderCache saved = holder.cache;
            ParsedOwner owner = (ParsedOwner) this.capture2;
            Invokable action = (Invokable) this.capture3;
            DrawingScope scope = (DrawingScope) p0;
            // The previous owner is kept so the outer finally can put it back. This lets the swap
            // nest inside another call of the same kind.
            ParsedOwner previous = holder.owner;
            holder.owner = owner;
            try {
                DensityInfo density = scope.getDrawContext().getDensity();
                LayoutDirectionValue direction = scope.getDrawContext().getLayoutDirection();
                RecordState canvas = scope.getDrawContext().getCanvas();
                long size = scope.getDrawContext().getSize();
                GraphicsLayerRef layer = (GraphicsLayerRef) scope.getDrawContext().layer;
                // Every field of the cached draw state is read before any of them is overwritten.
                // This keeps the restore in the inner finally exact.
                DensityInfo savedDensity = saved.state.getDensity();
                LayoutDirectionValue savedDirection = saved.state.getLayoutDirection();
                RecordState savedCanvas = saved.state.getCanvas();
                long savedSize = saved.state.getSize();
                DrawContextState state = saved.state;
                GraphicsLayerRef savedLayer = (GraphicsLayerRef) state.layer;
                // The cached state now points at this scope's density, direction, canvas, size and
                // layer, so code inside action that draws through holder lands on the current
                // canvas.
                state.setDensity(density);
                state.setLayoutDirection(direction);
                state.setCanvas(canvas);
                state.setSize(size);
                state.layer = layer;
                // canvas.save is paired with canvas.restore in the finally below, so clips or
                // transforms applied inside action do not leak into later drawing.
                canvas.save();
                try {
                    action.invoke(holder);
                } finally {
                    // The canvas is restored before the cached fields, because savedCanvas may be
                    // a different canvas from the one that was saved.
                    canvas.restore();
                    DrawContextState restored = saved.state;
                    restored.setDensity(savedDensity);
                    restored.setLayoutDirection(savedDirection);
                    restored.setCanvas(savedCanvas);
                    restored.setSize(savedSize);
                    restored.layer = savedLayer;
                }
            } finally {
                // The owner is restored last and outside the draw-state restore, so it is reset
                // even if restoring the draw state throws.
                holder.owner = previous;
            }
            return UnitResult.INSTANCE;
        } catch (Throwable undeclaredThrowable) {
            throw rethrow(undeclaredThrowable);
        }
    }

    /**
     * Registers holder.items with the lazy-list scope as one block. The block's count comes from
     * the list size at this moment, and the key factory, type factory and item content all read
     * the same list by index.
     */
    private final Object populateLazyItems(Object p0) {
        LazyItemsHolder holder = (LazyItemsHolder) this.capture1;
        Invokable content = (Invokable) this.capture2;
        LazyScope scope = (LazyScope) this.capture3;
        LazyItemsScope itemsScope = (LazyItemsScope) p0;
        itemsScope.getClass();
        List items = holder.items;
        // A fresh key factory is built on each call and wrapped together with the items list, so
        // each position gets its key from the list element at that index.
        LazyKeyFactory keyFactory = new LazyKeyFactory((byte) 12);
        int size = items.size();
        LazyKeyFactoryAdapter keys = new LazyKeyFactoryAdapter(keyFactory, items, (byte) 6);
        LazyItemFactory types = new LazyItemFactory(items, (byte) 0);
        LazyItemContent itemContent = new LazyItemContent(items, content, scope);
        // The count, keys, types and content are handed over together. If the list changes size
        // after this call, the registered count and the list can disagree until this body runs
        // again.
        itemsScope.addItems(size, keys, types,
                new ComposableBlock(802480018, true, itemContent));
        return UnitResult.INSTANCE;
    }

    /**
     * For a p0 found in keys, appends every ChannelHolder stored for it in table.scopes to the
     * list in result.value. The stored value is either a single holder or a HashSlotSet of
     * holders. result.value stays null if nothing is added.
     */
    private final Object collectMatchingItems(Object p0) {
        Set keys = (Set) this.capture1;
        ScopeIndex table = (ScopeIndex) this.capture2;
        ValueBox result = (ValueBox) this.capture3;
        if (keys.contains(p0)) {
            Object found = table.scopes.get(p0);
            if (found != null) {
                if (found instanceof HashSlotSet) {
                    HashSlotSet slots = (HashSlotSet) found;
                    Object[] elements = slots.elements;
                    long[] metadata = slots.metadata;
                    // Metadata holds one long per group of eight slots, plus one extra long at the
                    // end. The last group scanned is therefore length minus 2. Fewer than two
                    // longs gives a negative index, and the scan is skipped.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        // Groups are read in order. A group whose bit test equals the constant is
                        // passed over without reading any of its slots.
                        int group = 0;
                        // Each metadata long describes eight slots; a byte below 0x80 marks an occupied slot
                        while (true) {
                            long bits = metadata[group];
                            if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                // For every group before the last, this gives 8 slots. For the
                                // last group it gives 7, because group minus lastGroup is 0 and
                                // its complement shifted right by 31 is 1. For example, with three
                                // longs, group 0 checks 8 slots and group 1 checks 7 and then ends
                                // the scan.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte of bits describes the current slot. The element
                                    // for that slot sits at index group times 8 plus slot, and the
                                    // shift below moves to the next slot's byte.
                                    if ((0xffL & bits) < 128L) {
                                        ChannelHolder holder = (ChannelHolder) elements[(group << 3) + slot];
                                        // The list is created only when the first match is found,
                                        // so callers can tell "no matches" from an empty result by
                                        // the null.
                                        if (result.value == null) {
                                            result.value = new ArrayList<>();
                                        }
                                        ((List) result.value).add(holder);
                                    }
                                    bits >>= 8;
                                }
                                // A count other than 8 is only produced for the last group, so
                                // this break ends the scan there.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else {
                    ChannelHolder holder = (ChannelHolder) found;
                    if (result.value == null) {
                        result.value = new ArrayList<>();
                    }
                    ((List) result.value).add(holder);
                }
            }
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Binds handler to the navigation state and adds it to the dispatcher as an effect, returning
     * a DisposableAction over the same handler and state for the effect's disposal. A state may
     * hold only one handler at a time.
     */
    private final Object registerNavigationHandler(Object p0) {
        NavigationEventState state = (NavigationEventState) this.capture1;
        ViewStateObserver handler = (ViewStateObserver) this.capture2;
        NavigationDispatcher dispatcher = (NavigationDispatcher) this.capture3;
        EffectScope scope = (EffectScope) p0;
        // The handler field acts as the registration flag. It is set before the dispatcher add,
        // and while it is non-null any further registration goes to ThrowHelper with a message
        // naming both objects.
        if (state.handler == null) {
            state.handler = handler;
            NavigationDispatcher.addHandler(dispatcher, handler);
            return new DisposableAction(handler, state, (byte) 4);
        }
        ThrowHelper.throwWithMessage("NavigationEventState '", state, "' is already registered with a NavigationEventHandler '", handler, "'.");
        return null;
    }

    /**
     * Handles paywall events: navigation goes to the captured callback, and a subscribe event
     * starts a purchase flow for a subscription product's first offer. Open-link and settings
     * events use the activity. Every event that needs the activity does nothing when it is null,
     * and BillingEventNone is accepted with no effect.
     */
    private final Object handleBillingEvent(Object p0) {
        Invokable action = (Invokable) this.capture1;
        Activity activity = (Activity) this.capture2;
        AppStateProvider provider = (AppStateProvider) this.capture3;
        BillingEvent event = (BillingEvent) p0;
        event.getClass();
        if (event instanceof BillingEventNavigate) {
            action.invoke(((BillingEventNavigate) event).route);
        } else if (event instanceof BillingEventSubscribe) {
            if (activity != null) {
                BillingEventSubscribe subscribe = (BillingEventSubscribe) event;
                PurchaseHolder purchase = subscribe.purchase;
                PurchaseCallback callback = subscribe.callback;
                PurchaseOrigin origin = subscribe.origin;
                provider.getClass();
                BillingRepositoryImpl repository = provider.billing;
                repository.getClass();
                Logger2 log = AppLog.logger;
                log.debug("purchase subscription product");
                // The purchase, callback and origin are saved on the repository before the client
                // is checked. They are replaced even when no flow ends up starting because the
                // client is null, the type is wrong, or there is no offer token.
                repository.pendingPurchase = purchase;
                repository.pendingCallback = callback;
                repository.pendingOrigin = origin;
                BillingClientWrapper client = repository.client;
                if (client != null) {
                    UserDataRepository userData = repository.userData;
                    userData.getClass();
                    // The owner id is read from the current value of the user profile state flow.
                    // It becomes the account id for the flow below.
                    String ownerId = ((UserProfile) userData.store.state.getValue()).ownerId;
                    ProductInfo product = ((TaggedHolder) purchase.details).product;
                    ownerId.getClass();
                    log.debug("Owner id: " + ownerId + ", purchaseProduct " + product);
                    String productType = product.productType;
                    // The hash comparison is only a fast reject before equals. The result is the
                    // same as the equals check alone, so only products of type "subs" continue.
                    if (productType.hashCode() == 3541555 && productType.equals("subs")) {
                        ArrayList offers = product.offers;
                        OfferDetails offer;
                        String offerToken;
                        // Only the first offer in the product's offer list is used. A missing
                        // list, an empty list, or a first offer without a token all lead to the
                        // error log below and no purchase flow.
                        if (offers != null && (offer = (OfferDetails) CollectionUtils.firstOrNull(offers)) != null) {
                            offerToken = offer.offerToken;
                        } else {
                            offerToken = null;
                        }
                        if (offerToken == null) {
                            log.error("Subscription product missing offer token");
                        } else {
                            KeyPairHolder builder = new KeyPairHolder((byte) 3, false);
                            builder.first = product;
                            if (product.oneTimeOffer() != null) {
                                product.oneTimeOffer().getClass();
                                String oneTimeToken = product.oneTimeOffer().offerToken;
                                if (oneTimeToken != null) {
                                    builder.second = oneTimeToken;
                                }
                            }
                            // An empty token is reported through requireFailed, and null is
                            // returned without starting a flow. A null token was already handled
                            // above.
                            if (TextUtils.isEmpty(offerToken)) {
                                ErrorUtil.requireFailed("offerToken can not be empty");
                                return null;
                            }
                            builder.second = offerToken;
                            // The parameters hold exactly one product with its offer token. The
                            // empty and null-element checks below guard the shape the flow
                            // parameters require.
                            List list = CollectionUtils2.listOfOne(new ProductParams(builder));
                            ArrayList params = new ArrayList<>(list);
                            // A blank owner id is replaced by null, so the flow gets no account id
                            // instead of a blank one.
                            if (TextUtil.isBlank(ownerId)) {
                                ownerId = null;
                            }
                            if (params.isEmpty()) {
                                ErrorUtil.requireFailed("Details of the products must be provided.");
                                return null;
                            }
                            for (ProductParams param : (ArrayList<ProductParams>) params) {
                                if (param == null) {
                                    ErrorUtil.requireFailed("ProductDetailsParams cannot be null.");
                                    return null;
                                }
                            }
                            ListenerTicket flowParams = new ListenerTicket();
                            // The package-name flag is true only when the product's JSON has a
                            // non-empty packageName. optString returns an empty string for a
                            // missing key, so a missing key counts as false.
                            flowParams.hasPackageName = !((ProductParams) params.get(0)).product.json.optString("packageName").isEmpty();
                            flowParams.accountId = ownerId;
                            flowParams.updateParams = new ProductDetailsHolder((byte) 0);
                            flowParams.extras = new ArrayList<>();
                            flowParams.productParams = ListCopies.copyOf(params);
                            // The flow is started against the captured activity. Its outcome is
                            // only logged here, and any later purchase result has to be matched
                            // through the pending fields stored on the repository.
                            BillingOutcome outcome = client.billingClient.startPurchaseFlow(activity, flowParams);
                            outcome.getClass();
                            AppLog.logger.debug("billingResult " + outcome);
                        }
                    } else {
                        log.error("Unsupported product type: ".concat(productType));
                    }
                }
            }
        } else if (event instanceof BillingEventOpenLink) {
            if (activity != null) {
                LimitUiUtils.openLink(activity, ((BillingEventOpenLink) event).url);
            }
        } else if (event.equals(BillingEventOpenSettings.INSTANCE)) {
            if (activity != null) {
                LimitUiUtils.openSettings(activity);
            }
        } else if (!(event instanceof BillingEventNone)) {
            Coroutines.noBranchMatched();
            return null;
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Registers handle under the captured key as an effect and returns a DisposableEntry holding
     * the registry, key and handle. The key is removed from the pending map in the same step, so
     * one key is never both pending and active through this path.
     */
    private final Object registerDisposableKey(Object p0) {
        ListenerRegistry registry = (ListenerRegistry) this.capture1;
        ListenerHandle handle = (ListenerHandle) this.capture3;
        EffectScope scope = (EffectScope) p0;
        MutableMapHolder entries = registry.entries;
        Object key = this.capture2;
        // A key that is already active is rejected. The duplicate is reported through ThrowHelper,
        // and the existing handle stays in place.
        if (!entries.containsKey(key)) {
            registry.pending.remove(key);
            entries.put(key, handle);
            return new DisposableEntry(registry, key, handle, (byte) 5);
        }
        ThrowHelper.throwWithKey("Key ", key, " was used multiple times ");
        return null;
    }

    /**
     * Moves the text selection to the event's position, but only for an active session with
     * non-empty text and a finished layout. When it acts, it consumes the event and records that
     * in the shared flag. Otherwise the event and the flag are left untouched.
     */
    private final Object updateSelection(Object p0) {
        SelectionState selection = (SelectionState) this.capture1;
        ThrowHelper adjustment = (ThrowHelper) this.capture2;
        BooleanBox consumed = (BooleanBox) this.capture3;
        SelectionEvent event = (SelectionEvent) p0;
        long position = event.position;
        SelectionSession session = (SelectionSession) selection.session;
        boolean handled;
        TextLayoutState layoutState;
        // All four conditions must hold together. An empty text or a missing layout result leaves
        // no offset that the position could map to.
        if (session.isActive() && session.currentValue().annotated.text.length() != 0
                && (layoutState = session.layoutState) != null && layoutState.getLayoutResult() != null) {
            selection.updateSelection(session.currentValue(), position, false, adjustment);
            handled = true;
        } else {
            handled = false;
        }
        if (handled) {
            event.consume();
            consumed.value = true;
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Copies the event's cursor info into the layout style field that matches the state's
     * orientation, then places the node at the origin. Placement happens even when the info is
     * null, and then neither style field changes.
     */
    private final Object applyCursorTransform(Object p0) {
        CursorState state = (CursorStateNode) this.capture1;
        LayoutRef layout = (LayoutRef) this.capture2;
        NodeRef node = (NodeRef) this.capture3;
        CursorEvent event = (CursorEvent) p0;
        CursorInfo info = event.getInfo();
        if (info != null) {
            boolean vertical = state.isVertical();
            NodeStyle style = layout.style;
            if (!vertical) {
                style.horizontalInfo = info;
            } else {
                style.verticalInfo = info;
            }
        }
        event.placeAt(node, 0, 0, 0.0F);
        return UnitResult.INSTANCE;
    }

    /**
     * On cancellation it runs the cancel callback, closes the channel's queue with the same cause,
     * and drains whatever is still queued. Each drained element is handed to the sink as
     * undelivered, so nothing queued is lost silently.
     */
    private final Object cancelAndDrain(Object p0) {
        ThrowableHandler onCancel = (ThrowableHandler) this.capture1;
        ChannelOwner owner = (ChannelOwner) this.capture2;
        CloseableSink sink = (CloseableSink) this.capture3;
        Throwable cause = (Throwable) p0;
        onCancel.invoke(cause);
        BufferedQueue queue = (BufferedQueue) owner.channel;
        // The queue is closed before draining, so poll sees a fixed set of remaining elements. The
        // loop ends at the first poll that yields no value.
        queue.close(cause, false);
        while (true) {
            Object element = ChannelUtils.valueOrNull(queue.poll());
            if (element == null) {
                return UnitResult.INSTANCE;
            }
            sink.onUndelivered(element, cause);
        }
    }

    /**
     * Runs as a mapper over spans in order, with matchedPrevious carrying state between calls. A
     * TextStyleSpec span gets the replacement style only if it has the same bounds as target and
     * directly follows the span equal to target. For example, in [target, styled span over the
     * same bounds], the second is replaced and the first is returned as is.
     */
    private final Object updateSpanRange(Object p0) {
        BooleanBox matchedPrevious = (BooleanBox) this.capture1;
        SpanRange target = (SpanRange) this.capture2;
        TextStyleSpec replacement = (TextStyleSpec) this.capture3;
        SpanRange range = (SpanRange) p0;
        SpanRange updated;
        if (matchedPrevious.value) {
            Object item = range.item;
            int end = range.end;
            int start = range.start;
            if (item instanceof TextStyleSpec && start == target.start && end == target.end) {
                // A null replacement style yields a TextStyleSpec built with all default arguments
                // rather than null, so the span keeps a non-null style item.
                updated = new SpanRange(start, end,
                        replacement == null
                        ? new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535) : replacement);
            } else {
                updated = range;
            }
        } else {
            updated = range;
        }
        // The flag is set after the decision, so it always describes the span just processed and
        // is read by the next call.
        matchedPrevious.value = target.equals(range);
        return updated;
    }

    /**
     * Applies a list of edit commands to the processor and passes the resulting value first to the
     * input session, if one is open, and then to the value callback. The session is read from the
     * shared box at call time.
     */
    private final Object onListResult(Object p0) {
        EditProcessor processor = (EditProcessor) this.capture1;
        ImeActionHandler onValue = (ImeActionHandler) this.capture2;
        ValueBox sessionBox = (ValueBox) this.capture3;
        List list = (List) p0;
        InputSession session = (InputSession) sessionBox.value;
        ResultValue value = processor.apply(list);
        if (session != null) {
            session.update(null, value);
        }
        onValue.invoke(value);
        return UnitResult.INSTANCE;
    }

    /**
     * All bodies run inside one try block, so any Throwable, checked ones included, leaves through
     * rethrow unchanged.
     */
    @Override
    public final Object invoke(Object p0) {
        try {
            switch (this.branch) {
                case 0:
                    {
                        UnitResult unit = UnitResult.INSTANCE;
                        // Branch 0 draws the captured view into this scope's native canvas, and
                        // only when the host's content view is not View.GONE.
                        HostView host = (HostView) capture1;
                        PanelState panel = (PanelState) capture3;
                        View view = (HostView) capture2;
                        RecordState canvasState = ((DrawingScope) p0).getDrawContext().getCanvas();
                        if (host.contentView.getVisibility() != 8) {
                            // isDrawingChildren is true only while the view draws. If draw throws,
                            // the flag stays true.
                            host.isDrawingChildren = true;
                            ComposeOwnerView component = panel.owner;
                            if (component == null) {
                                component = null;
                            }
                            if (component != null) {
                                Canvas canvas = Canvas2.nativeCanvas(canvasState);
                                // Drawing needs both a panel owner and its root view. Without
                                // either, the flags are toggled but nothing is drawn.
                                if (component.rootView != null) {
                                    view.draw(canvas);
                                }
                            }
                            host.isDrawingChildren = false;
                        }
                        return unit;
                    }
                case 1:
                    {
                        // Branch 1 is an effect that does nothing on entry. It only returns a
                        // DisposableEntry holding the owner, key and event holder for the effect's
                        // disposal.
                        ActionOwnerHolder ownerHolder = (ActionOwnerHolder) capture1;
                        EventHolder eventHolder = (EventHolder) capture3;
                        EffectScope scope = (EffectScope) p0;
                        return new DisposableEntry(ownerHolder, capture2, eventHolder, (byte) 0);
                    }
                case 2:
                    {
                        // Branch 2 stores each new edit value, then mirrors its text into the text
                        // state.
                        Invokable onTextChange = (Invokable) capture1;
                        ObservableValue valueState = (ObservableValue) capture2;
                        ObservableValue textState = (ObservableValue) capture3;
                        ResultValue value = (ResultValue) p0;
                        valueState.setValue(value);
                        // The old text is compared before the text state is overwritten, so the
                        // callback fires only when the text actually changed. A value that only
                        // moves the selection updates the value state but does not call
                        // onTextChange.
                        boolean same = Objects2.areEqual((String) textState.getValue(), value.annotated.text);
                        ParsedHeader annotated = value.annotated;
                        textState.setValue(annotated.text);
                        if (!same) {
                            onTextChange.invoke(annotated.text);
                        }
                        return UnitResult.INSTANCE;
                    }
                case 3:
                    {
                        UnitResult unit = UnitResult.INSTANCE;
                        // Branch 3 dispatches browser-screen actions. Loading, opening and URL
                        // changes launch coroutines in the browser's scope, toolbar actions call
                        // onToolbarButton, and an unknown action returns null after
                        // noBranchMatched.
                        ActionOwner browser = (ActionOwner) capture1;
                        PermissionContext permissions = (PermissionContext) capture2;
                        Invokable navigate = (Invokable) capture3;
                        BrowserAction action = (BrowserAction) p0;
                        action.getClass();
                        MutableFlag tabState = browser.tabState;
                        VpnController vpn = browser.vpn;
                        permissions.getClass();
                        navigate.getClass();
                        Logger2 log = AppLog.logger;
                        log.debug("action=" + action);
                        if (action.equals(BrowserReloadAction.INSTANCE)) {
                            CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(browser), null, null, new ReloadAction(browser, permissions, navigate, null, (byte) 5), 3);
                        } else if (action.equals(BrowserStartAction.INSTANCE)) {
                            CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(browser), null, null, new ActionCoroutine(browser, null, (byte) 0), 3);
                        } else if (action instanceof BrowserOpenAction) {
                            LinkTarget target = ((BrowserOpenAction) action).target;
                            CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(browser), null, null, new CoroutineBody(browser, target, null, (byte) 20), 3);
                        } else if (action instanceof BrowserSubmitAction) {
                            String query = ((BrowserSubmitAction) action).query;
                            BrowserTarget.Companion.getClass();
                            // The query is trimmed first. Blank input produces no target, so
                            // nothing is logged, tracked or launched.
                            String s = TextUtil.trimText(query).toString();
                            Object target;
                            if (s.length() == 0) {
                                target = null;
                            } else if (SearchPatterns.fullUrl.matches(s)) {
                                target = new UrlTarget(s, s);
                            } else if (SearchPatterns.domain.matches(s)) {
                                String url = "https://".concat(s);
                                target = new UrlTarget(s, url);
                            } else {
                                // Anything else becomes a search URL with the query URL-encoded in
                                // the app's charset. Spaces become plus signs, so "cats and dogs"
                                // is sent as "cats+and+dogs".
                                Object[] os = new Object[1];
                                os[0] = URLEncoder.encode(s, CharsetHolder.charset.name());
                                String url = String.format("https://duckduckgo.com/?q=%s", Arrays.copyOf(os, 1));
                                target = new SearchTarget(s, url);
                            }
                            if (target != null) {
                                vpn.getClass();
                                // A submit with a valid target is ignored while the VPN state is
                                // not connected. Only connected submits are tracked in analytics,
                                // with a flag for URL versus search, and then launched.
                                if (!FlowUtils.isConnected(ConnectionStatus.invoke(vpn.getStateFlow().getValue()))) {
                                    log.warn("submit while not connected is ignored");
                                } else {
                                    log.debug("target=" + target);
                                    AnalyticsReporter analytics = browser.analytics;
                                    boolean isUrl = target instanceof UrlTarget;
                                    analytics.getClass();
                                    AnalyticsReporter.trackDefault(analytics, "browser_search_submit", new SearchEventParams(isUrl, null), 2);
                                    CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(browser), null, null, new SearchSubmitCoroutine(browser, target, null, (byte) 3), 3);
                                }
                            }
                        } else if (action.equals(BrowserRefreshAction.INSTANCE)) {
                            // Refresh and retry are quietly skipped unless the VPN is connected.
                            // Unlike submit, nothing is logged when they are skipped.
                            if (FlowUtils.isVpnConnected(vpn)) {
                                CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(browser), null, null, new ActionCoroutine(browser, null, (byte) 1), 3);
                            }
                        } else if (action.equals(BrowserRetryAction.INSTANCE)) {
                            if (FlowUtils.isVpnConnected(vpn)) {
                                CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(browser), null, null, new ReloadAction(browser, permissions, navigate, null, (byte) 5), 3);
                            }
                        } else if (action.equals(BrowserInsightsAnsweredAction.INSTANCE)) {
                            BrowserTarget pending = browser.pendingTarget;
                            if (pending != null) {
                                // The held target is cleared before the connection check, so it is
                                // used at most once. If the VPN is down at that moment, the target
                                // is dropped rather than kept for later.
                                browser.pendingTarget = null;
                                log.debug("target=" + pending);
                                vpn.getClass();
                                if (!FlowUtils.isConnected(ConnectionStatus.invoke(vpn.getStateFlow().getValue()))) {
                                    log.warn("Insights answered while not connected: the held submit is dropped");
                                } else {
                                    browser.open(pending);
                                }
                            }
                        } else if (action instanceof BrowserUrlChangedAction) {
                            String url = ((BrowserUrlChangedAction) action).url;
                            // A URL change is recorded only when a tab value exists. A new value
                            // with the same id and tab replaces it, so observers of the flag see
                            // the updated URL.
                            ActionValue value = (ActionValue) tabState.getValue();
                            if (value != null) {
                                long id = value.id;
                                TabHandle tab = value.tab;
                                tabState.emitValue(null, new ActionValue(id, tab, url));
                                CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(browser), null, null, new CoroutineBody(browser, url, null, (byte) 19), 3);
                            }
                        } else if (action instanceof BrowserSaveStateAction) {
                            Bundle state = ((BrowserSaveStateAction) action).state;
                            // Saved browser state is kept only while a tab is present. Otherwise
                            // the bundle is discarded.
                            if (tabState.getValue() != null) {
                                browser.savedState = state;
                            }
                        } else if (action.equals(BrowserTrashAction.INSTANCE)) {
                            browser.onToolbarButton(ButtonId.TRASH);
                        } else if (action.equals(BrowserBackAction.INSTANCE)) {
                            browser.onToolbarButton(ButtonId.BACK);
                        } else if (action.equals(BrowserCloseAction.INSTANCE)) {
                            // Close reuses the toolbar handler with no button id.
                            browser.onToolbarButton(null);
                        } else {
                            Coroutines.noBranchMatched();
                            unit = null;
                        }
                        return unit;
                    }
                case 4:
                    {
                        // Branch 4 runs on each animated scroll step. It dispatches the step
                        // through the snapshot's scroll logic, and if less than the full step was
                        // consumed, the animation's callback is cancelled.
                        ScrollNode node = (ScrollNode) capture1;
                        ResultCallback2 callback = (ResultCallback2) capture2;
                        StateSnapshot snapshot = (StateSnapshot) capture3;
                        float floatValue = (Float) p0;
                        // The step is signed by the node's direction before dispatch. The consumed
                        // amount is multiplied by the same sign afterward, so both are compared in
                        // the caller's direction.
                        float direction = (node.positiveDirection) ? 1.0F : -1.0F;
                        float delta = direction * floatValue;
                        SpecHolder logic = node.logic;
                        long offset = logic.reverseIfNeeded(logic.toOffset(delta));
                        SpecHolder snapshotLogic = snapshot.logic;
                        float consumed = logic.toFloat(logic.reverseIfNeeded(snapshotLogic.dispatchScroll(snapshotLogic.scope, offset, 1))) * direction;
                        // Only magnitudes are compared. For example, a step of 10 that consumes 4
                        // cancels with a message quoting 4.0 and 10.0, while consuming all 10 lets
                        // the animation continue.
                        if (Math.abs(consumed) < Math.abs(floatValue)) {
                            String s = "Scroll animation cancelled because scroll was not consumed (|" + consumed + "| < |"
                                    + floatValue + "|)";
                            CancellationException exception = new CancellationException(s);
                            exception.initCause(null);
                            callback.cancel(exception);
                        }
                        return UnitResult.INSTANCE;
                    }
                case 5:
                    {
                        // Branch 5 draws a text field: a single selection highlight chosen by
                        // priority, then the text itself, clipped when it overflows.
                        TextLayoutState layoutState = (TextLayoutState) capture1;
                        long selection = ((ResultValue) capture2).selection;
                        RetryPolicy offsetCheck = (RetryPolicy) capture3;
                        DrawingScope scope = (DrawingScope) p0;
                        LayoutInfo layoutResult = layoutState.getLayoutResult();
                        if (layoutResult != null) {
                            RecordState canvas = scope.getDrawContext().getCanvas();
                            long primary = ((SelectionSpan) layoutState.primarySelection.getValue()).packed;
                            long preview = ((SelectionSpan) layoutState.previewSelection.getValue()).packed;
                            TextLayoutInput input = layoutResult.input;
                            TextPainter paragraphs = input.paragraphs;
                            LayoutHolder layout = input.layoutHolder;
                            PaintRef paint = layoutState.highlightPaint;
                            long highlightColor = layoutState.highlightColor;
                            boolean collapsed = SelectionSpan.isCollapsed(primary);
                            long color = -72057594037927936L;
                            // Highlight priority: a non-collapsed primary selection wins, then a
                            // non-collapsed preview selection, then the value's own selection. At
                            // most one highlight is drawn, and both ends are validated before the
                            // path is requested.
                            if (!collapsed) {
                                paint.setColor(highlightColor);
                                int start = SelectionSpan.min(primary);
                                offsetCheck.validate(start);
                                int end = SelectionSpan.max(primary);
                                offsetCheck.validate(end);
                                if (start != end) {
                                    canvas.drawPath(input.getPathForRange(start, end), paint);
                                }
                            } else if (!SelectionSpan.isCollapsed(preview)) {
                                // The preview highlight takes the text color, or the fallback
                                // constant when the style color is 16L, and uses it at one fifth
                                // of its alpha. An opaque color with alpha 1.0 is drawn at 0.2.
                                long styleColor = layout.style.getColor();
                                ColorValue textColor = new ColorValue(styleColor);
                                if (styleColor == 16L) {
                                    textColor = null;
                                }
                                long baseColor;
                                if (textColor != null) {
                                    baseColor = textColor.value;
                                } else {
                                    baseColor = -72057594037927936L;
                                }
                                paint.setColor(ColorValue.withAlpha(ColorValue.alpha(baseColor) * 0.2F, baseColor));
                                int start = SelectionSpan.min(preview);
                                offsetCheck.validate(start);
                                int end = SelectionSpan.max(preview);
                                offsetCheck.validate(end);
                                if (start != end) {
                                    canvas.drawPath(input.getPathForRange(start, end), paint);
                                }
                            } else if (!SelectionSpan.isCollapsed(selection)) {
                                paint.setColor(highlightColor);
                                int start = SelectionSpan.min(selection);
                                offsetCheck.validate(start);
                                int end = SelectionSpan.max(selection);
                                offsetCheck.validate(end);
                                if (start != end) {
                                    canvas.drawPath(input.getPathForRange(start, end), paint);
                                }
                            }
                            int clip;
                            // The text is clipped to its laid-out size only when it overflows and
                            // the layout's overflow mode is not 3. The save here is paired with
                            // the restore in the finally below.
                            if (input.hasOverflow() && layout.overflow != 3) {
                                clip = 1;
                            } else {
                                clip = 0;
                            }
                            if (clip != 0) {
                                long size = input.size;
                                RectValue bounds = PayloadFactory.fromOffsetAndSize(0L,
                                        (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                        | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                                canvas.save();
                                RecordState.clipRectDefault(canvas, bounds);
                            }
                            TextStyleSpec spanStyle = layout.style.spanStyle;
                            ShapeInfo decoration = spanStyle.decoration;
                            BrushInfo foreground = spanStyle.foreground;
                            // Missing decoration, shadow and draw style fall back to NONE, NONE
                            // and FILL, so the painters never receive null for them.
                            ShapeInfo decorationOrNone = (decoration == null) ? ShapeInfo.NONE : decoration;
                            PaintInfo shadow = spanStyle.shadow;
                            PaintInfo shadowOrNone = (shadow == null) ? PaintInfo.NONE : shadow;
                            FilterInfo drawStyle = spanStyle.drawStyle;
                            FilterInfo drawStyleOrFill = (drawStyle == null) ? DrawStyles.FILL : drawStyle;
                            try {
                                ImageInfo brush = foreground.getBrush();
                                ConstantsSource unspecified = ConstantsSource.UNSPECIFIED;
                                // A brush foreground is painted with the foreground's alpha, or 1
                                // when the foreground is UNSPECIFIED. Otherwise a solid color is
                                // used: the foreground's color, or the fallback constant when
                                // unspecified.
                                if (brush != null) {
                                    TextPainter.paintWithBrush(paragraphs, canvas, brush, (foreground != unspecified) ? foreground.getAlpha() : 1.0F, shadowOrNone, decorationOrNone, drawStyleOrFill);
                                } else {
                                    if (foreground != unspecified) {
                                        color = foreground.getColor();
                                    }
                                    TextPainter.paintWithColor(paragraphs, canvas, color, shadowOrNone, decorationOrNone, drawStyleOrFill);
                                }
                            } finally {
                                if (clip != 0) {
                                    canvas.restore();
                                }
                            }
                        }
                        return UnitResult.INSTANCE;
                    }
                case 6:
                    {
                        UnitResult unit = UnitResult.INSTANCE;
                        // Branch 6 handles privacy-screen actions: navigate through the callback,
                        // show a long toast, or open a link when an activity is present.
                        Invokable navigate = (Invokable) capture1;
                        Context context = (Context) capture2;
                        Activity activity = (Activity) capture3;
                        PrivacyAction action = (PrivacyAction) p0;
                        action.getClass();
                        if (action instanceof PrivacyNavigateAction) {
                            navigate.invoke(((PrivacyNavigateAction) action).route);
                        } else if (action.equals(PrivacyInfoAction.INSTANCE)) {
                            Toast.makeText(context, R.string.data_privacy_premium_never_shares, 1).show();
                        } else if (action instanceof PrivacyOpenLinkAction) {
                            if (activity != null) {
                                LimitUiUtils.openLink(activity, ((PrivacyOpenLinkAction) action).url);
                            }
                        } else {
                            Coroutines.noBranchMatched();
                            unit = null;
                        }
                        return unit;
                    }
                case 7:
                    {
                        // Branch 7 turns holder.items into context-menu entries in list order.
                        // Menu entries, text-classification actions and separators are each
                        // handled in their own way, and other item kinds are skipped.
                        ItemsHolder holder = (ItemsHolder) capture1;
                        Context context = (Context) capture2;
                        ItemsSink sink = (ItemsSink) capture3;
                        ItemsScope itemsScope = (ItemsScope) p0;
                        List items = holder.items;
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            ItemBase item = (ItemBase) items.get(i);
                            if (item instanceof MenuItemEntry) {
                                MenuItemEntry entry = (MenuItemEntry) item;
                                ItemWrapper label = new ItemWrapper(entry, (byte) 9);
                                ComposableBlock icon;
                                // An icon id of 0 means the entry is shown without an icon. Any
                                // other id wraps the entry in an icon block.
                                if (entry.iconId == 0) {
                                    icon = null;
                                } else {
                                    ItemIconFactory iconFactory = new ItemIconFactory(entry, (byte) 2);
                                    icon = new ComposableBlock(-1930700965, true, iconFactory);
                                }
                                ItemsScope.addItemDefault(itemsScope, label, icon, new ItemClickAction(entry, sink, (byte) 17), 6);
                            } else if (item instanceof ClassificationItem) {
                                // Classification items need API 28 or later and a non-null
                                // context. Otherwise they are left out of the menu.
                                if (Build.VERSION.SDK_INT >= 28) {
                                    ClassificationItem classificationItem = (ClassificationItem) item;
                                    if (context != null) {
                                        int actionIndex = classificationItem.actionIndex;
                                        TextClassification classification = classificationItem.classification;
                                        Drawable drawable = classificationItem.icon;
                                        // A negative action index uses the whole classification,
                                        // with a click handler that gets the context. Any other
                                        // index picks that RemoteAction from the classification's
                                        // actions and uses its own click handler. Either way the
                                        // drawable is shown as the icon when present.
                                        if (actionIndex < 0) {
                                            ActionItem label = new ActionItem(classification, (byte) 4);
                                            ComposableBlock icon;
                                            if (drawable != null) {
                                                ItemIconFactory iconFactory = new ItemIconFactory(drawable, (byte) 0);
                                                icon = new ComposableBlock(-1123224187, true, iconFactory);
                                            } else {
                                                icon = null;
                                            }
                                            ItemsScope.addItemDefault(itemsScope, label, icon, new ClassificationClickAction(context, classification, (byte) 22), 6);
                                        } else {
                                            RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                            ActionItem label = new ActionItem(action, (byte) 5);
                                            ComposableBlock icon;
                                            if (drawable != null) {
                                                ItemIconFactory iconFactory = new ItemIconFactory(drawable, (byte) 1);
                                                icon = new ComposableBlock(1106162332, true, iconFactory);
                                            } else {
                                                icon = null;
                                            }
                                            ItemsScope.addItemDefault(itemsScope, label, icon, new RemoteActionClick(action, (byte) 10), 6);
                                        }
                                    }
                                }
                            } else if (item instanceof SeparatorItem) {
                                itemsScope.entries.add(ContentSlotHolder.SEPARATOR);
                            }
                        }
                        return UnitResult.INSTANCE;
                    }
                case 8:
                    {
                        // Branch 8 picks a point for the given anchor edge and always returns a
                        // new PointState. The 0.5, 0.5 pack is the default whenever no offset is
                        // found.
                        PointState current = (PointState) capture1;
                        HandleState handle = (HandleState) capture2;
                        AnchorInfo anchor = ((AnchorHolder) capture3).info;
                        int ordinal = ((AnchorEdge) p0).ordinal();
                        PointState point = null;
                        Object found = null;
                        // Ordinal 0 takes the handle's anchor offset, then the captured anchor's
                        // offset. Ordinal 1 reuses the current point. Ordinal 2 takes the anchor
                        // offset or the default. Any other ordinal returns null after
                        // noBranchMatched.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Coroutines.noBranchMatched();
                                    return found;
                                }
                                OffsetInfo offset = anchor.offset;
                                long packed = offset != null ? offset.packed : OffsetUtils.pack(0.5F, 0.5F);
                                point = new PointState(packed);
                                found = point;
                            } else {
                                point = current;
                                found = point;
                            }
                        } else {
                            OffsetInfo handleOffset = handle.anchor.offset;
                            if (handleOffset != null) {
                                long packed = handleOffset.packed;
                                point = new PointState(packed);
                                found = point;
                            } else {
                                OffsetInfo anchorOffset = anchor.offset;
                                if (anchorOffset != null) {
                                    long packed = anchorOffset.packed;
                                    point = new PointState(packed);
                                    found = point;
                                }
                            }
                        }
                        // Whatever branch was taken, the result is a fresh PointState copied from
                        // the chosen packed value, so the current point is never returned itself.
                        long packed = found != null ? point.packed : OffsetUtils.pack(0.5F, 0.5F);
                        found = new PointState(packed);
                        return found;
                    }
                case 9:
                    {
                        // Branch 9 visits candidates during a focus search. The starting node
                        // itself returns false, reaching the root is reported through checkFailed,
                        // and any other node returns what onFound decides.
                        FocusNode start = (FocusNode) capture1;
                        FocusState focusState = (FocusState) capture2;
                        Invokable onFound = (Invokable) capture3;
                        FocusNode candidate = (FocusNode) p0;
                        boolean handled = false;
                        if (!Objects2.areEqual(candidate, start)) {
                            if (Objects2.areEqual(candidate, focusState.root)) {
                                ErrorUtil.checkFailed("Focus search landed at the root.");
                                return null;
                            }
                            handled = (Boolean) onFound.invoke(candidate);
                        }
                        Object result = handled;
                        return result;
                    }
                case 10:
                    {
                        // Branch 10 draws the guide highlight for the current time from the clock
                        // supplier. It picks the active step, computes its animation values, and
                        // draws circles at a point moving toward that step's anchor.
                        Supplier2 clock = (Supplier2) capture1;
                        GuideLayout guideLayout = (GuideLayout) capture2;
                        GuideColors colors = (GuideColors) capture3;
                        DrawingScope scope = (DrawingScope) p0;
                        scope.getClass();
                        List specs = GuideButtonSpec.SPECS;
                        long longValue = ((Number) clock.get()).longValue();
                        // The first spec whose window runs from start to 250 clock units after end
                        // contains the time is chosen. Those extra 250 units let the highlight
                        // fade out after the step ends, and if no window contains the time,
                        // nothing is drawn.
                        Iterator iterator = GuideButtonSpec.SPECS.iterator();
                        Object next;
                        GuideSpec spec;
                        do {
                            if (!iterator.hasNext()) {
                                next = null;
                                break;
                            }
                            next = iterator.next();
                            spec = (GuideSpec) next;
                        } while (longValue < spec.start || longValue >= spec.end + 250L);
                        GuideSpec active = (GuideSpec) next;
                        RectState state = null;
                        Object found = null;
                        if (active != null) {
                            short settle = active.settle;
                            short start = active.start;
                            GuideStep step = active.step;
                            // Movement eases out: move is 1 minus the cube of the remaining
                            // fraction. If fraction returns 0.5, remaining is 0.5 and move is
                            // 0.875, so most of the travel happens early.
                            float remaining = 1.0F - LocalUtils.fraction(longValue, start, settle);
                            float move = 1.0F - remaining * remaining * remaining;
                            float pulse = active.progressAt(longValue);
                            long settleTime = settle;
                            float ripple;
                            // The ripple stays at 0 until the settle time, then runs over the next
                            // 450 units.
                            if (longValue < settleTime) {
                                ripple = 0.0F;
                            } else {
                                ripple = LocalUtils.fraction(longValue, settleTime, settleTime + 450L);
                            }
                            long startTime = start;
                            // Visibility is the smaller of a 150-unit fade-in after start and a
                            // 250-unit fade-out after end. If fraction returns 0.5 for the
                            // fade-out at end plus 125, fade is at most 0.5 there.
                            float fadeIn = LocalUtils.fraction(longValue, startTime, startTime + 150L);
                            long endTime = active.end;
                            float fade = Math.min(fadeIn, 1.0F - LocalUtils.fraction(longValue, endTime, endTime + 250L));
                            state = new RectState(step, move, pulse, ripple, fade);
                            found = state;
                        }
                        if (found != null) {
                            float fade = state.alpha;
                            float ripple = state.ripple;
                            GuideStep step = state.step;
                            guideLayout.getClass();
                            // Steps with no anchor in the layout draw nothing, even while they are
                            // active.
                            FlowSignal anchor = (FlowSignal) guideLayout.anchors.get(step);
                            if (anchor != null) {
                                long target = anchor.packed;
                                float offsetX = scope.toPx(64.0F);
                                float offsetY = scope.toPx(104.0F);
                                // The circle starts 64 and 104 units (converted to px) away from
                                // the anchor along x and y, and is moved from there toward the
                                // anchor by the move progress.
                                long origin = FlowSignal.offsetBy(target,
                                        (long) Float.floatToRawIntBits(offsetX) << 32
                                        | Float.floatToRawIntBits(offsetY) & 0xffffffffL);
                                float move = state.moveProgress;
                                float x = MathUtils.lerp(Float.intBitsToFloat((int) (origin >> 32)),
                                        Float.intBitsToFloat((int) (target >> 32)), move);
                                float y = MathUtils.lerp(Float.intBitsToFloat((int) (origin & 0xffffffffL)),
                                        Float.intBitsToFloat((int) (target & 0xffffffffL)), move);
                                long center = (long) Float.floatToRawIntBits(x) << 32
                                        | Float.floatToRawIntBits(y) & 0xffffffffL;
                                // The ripple ring is drawn only strictly between 0 and 1. Its
                                // radius grows from 20 to 40 and its alpha is (1 minus ripple)
                                // times 0.3 times fade, so ripple 0.5 at full fade gives radius 30
                                // and alpha 0.15.
                                if (ripple > 0.0F && ripple < 1.0F) {
                                    DrawingScope.drawCircleDefault(scope, colors.glowColor, MathUtils.lerp(scope.toPx(20.0F), scope.toPx(40.0F), ripple), center, (1.0F - ripple) * 0.3F * fade,
                                            null, 112);
                                }
                                float baseRadius = scope.toPx(20.0F);
                                // The pulse shrinks the base radius by up to 15 percent, so a
                                // pulse of 1 turns 20 into 17. The same radius is used for a
                                // filled circle at 0.22 of fade and a 2-unit ring at 0.45 of fade.
                                float radius = (1.0F - state.pulse * 0.15F) * baseRadius;
                                DrawingScope.drawCircleDefault(scope, colors.glowColor, radius, center, fade * 0.22F, null, 112);
                                long glow = colors.glowColor;
                                float strokeWidth = scope.toPx(2.0F);
                                DrawingScope.drawCircleDefault(scope, glow, radius, center, fade * 0.45F, new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30), 96);
                            }
                        }
                        return UnitResult.INSTANCE;
                    }
                case 11:
                    return drawAnimatedIcon(p0);
                case 12:
                    return recordPendingKey(p0);
                case 13:
                    return handleHomeAction(p0);
                case 14:
                    return invokeWithSavedState(p0);
                case 15:
                    {
                        // Branch 15 adds a StateObserver for the trigger and state to the host's
                        // lifecycle and returns a DisposableAction holding the host and observer
                        // for the effect's disposal.
                        LifecycleHost host = (LifecycleHost) capture1;
                        LifecycleTrigger trigger = (LifecycleTrigger) capture2;
                        ObservableValue state = (ObservableValue) capture3;
                        EffectScope scope = (EffectScope) p0;
                        StateObserver observer = new StateObserver(trigger, state, (byte) 1);
                        host.getLifecycle().addObserver(observer);
                        return new DisposableAction(host, observer, (byte) 3);
                    }
                case 16:
                    {
                        // Branches 16 and 17 each add a LifecycleHelper that shares a new ValueBox
                        // with the returned DisposableEntry. They differ only in taking a factory
                        // or a starter and in the tag bytes.
                        LifecycleHost host = (LifecycleHost) capture1;
                        LifecycleFactory factory = (LifecycleFactory) capture2;
                        Invokable callback = (Invokable) capture3;
                        EffectScope scope = (EffectScope) p0;
                        ValueBox box = new ValueBox();
                        LifecycleHelper helper = new LifecycleHelper(factory, box, callback, (byte) 1);
                        host.getLifecycle().addObserver(helper);
                        return new DisposableEntry(host, helper, box, (byte) 1);
                    }
                case 17:
                    {
                        LifecycleHost host = (LifecycleHost) capture1;
                        LifecycleStarter starter = (LifecycleStarter) capture2;
                        Invokable callback = (Invokable) capture3;
                        EffectScope scope = (EffectScope) p0;
                        ValueBox box = new ValueBox();
                        LifecycleHelper helper = new LifecycleHelper(starter, box, callback, (byte) 0);
                        host.getLifecycle().addObserver(helper);
                        return new DisposableEntry(host, helper, box, (byte) 2);
                    }
                case 19:
                    return populateLazyItems(p0);
                case 20:
                    return collectMatchingItems(p0);
                case 21:
                    return registerNavigationHandler(p0);
                case 22:
                    return handleBillingEvent(p0);
                case 23:
                    return registerDisposableKey(p0);
                case 24:
                    return updateSelection(p0);
                case 25:
                    return applyCursorTransform(p0);
                case 26:
                    return cancelAndDrain(p0);
                case 27:
                    return updateSpanRange(p0);
                case 28:
                    return onListResult(p0);
                default:
                    {
                        // The default branch runs a key command against the text field. Plain
                        // moves clear the anchor, shift variants call extendSelection afterward,
                        // and editing commands go through the input state. An unknown command
                        // returns null after noBranchMatched.
                        UnitResult unit = UnitResult.INSTANCE;
                        Object restored = null;
                        KeyCommand command = (KeyCommand) capture1;
                        KeyInputState input = (KeyInputState) capture2;
                        BooleanBox handled = (BooleanBox) capture3;
                        TextFieldController field = (TextFieldController) p0;
                        switch (command.ordinal()) {
                            case 0:
                                // Clearing the anchor resets any remembered selection start. Most
                                // moves do this first, so the move does not extend an older
                                // selection.
                                field.anchor.value = null;
                                if (field.content.text.length() > 0) {
                                    // A collapsed cursor moves one step. A selection collapses to
                                    // its visual left edge instead: in left-to-right text, 3..7
                                    // becomes 3..3, and in right-to-left text it becomes 7..7.
                                    if (SelectionSpan.isCollapsed(field.selection)) {
                                        field.moveLeft();
                                        break;
                                    }
                                    boolean ltr = field.isLtr();
                                    long selection = field.selection;
                                    if (ltr) {
                                        int start = SelectionSpan.min(selection);
                                        field.setSelection(start, start);
                                        break;
                                    }
                                    int end = SelectionSpan.max(selection);
                                    field.setSelection(end, end);
                                }
                                break;
                            case 1:
                                field.anchor.value = null;
                                if (field.content.text.length() > 0) {
                                    // Mirror of command 0. A selection of 3..7 in left-to-right
                                    // text collapses to 7..7, and in right-to-left text to 3..3.
                                    if (SelectionSpan.isCollapsed(field.selection)) {
                                        field.moveRight();
                                        break;
                                    }
                                    boolean ltr = field.isLtr();
                                    long selection = field.selection;
                                    if (ltr) {
                                        int end = SelectionSpan.max(selection);
                                        field.setSelection(end, end);
                                        break;
                                    }
                                    int start = SelectionSpan.min(selection);
                                    field.setSelection(start, start);
                                }
                                break;
                            case 2:
                                {
                                    // Word moves follow the visual direction. In left-to-right
                                    // text this command goes to the next word offset and in
                                    // right-to-left text to the previous one, and a null offset
                                    // leaves the cursor where it is.
                                    CursorAnchor anchor = field.anchor;
                                    anchor.value = null;
                                    ParsedHeader content = field.content;
                                    String text = content.text;
                                    String text2 = content.text;
                                    if (text.length() > 0) {
                                        if (field.isLtr()) {
                                            anchor.value = null;
                                            if (text2.length() > 0) {
                                                Number number = field.nextWordOffset();
                                                if (number != null) {
                                                    int intValue = number.intValue();
                                                    field.setSelection(intValue, intValue);
                                                }
                                            }
                                            break;
                                        }
                                        anchor.value = null;
                                        if (text2.length() > 0) {
                                            Number number = field.previousWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                field.setSelection(intValue, intValue);
                                            }
                                        }
                                    }
                                    break;
                                }
                            case 3:
                                {
                                    // Mirror of command 2: the previous word in left-to-right
                                    // text, the next word in right-to-left text.
                                    CursorAnchor anchor = field.anchor;
                                    anchor.value = null;
                                    ParsedHeader content = field.content;
                                    String text = content.text;
                                    String text2 = content.text;
                                    if (text.length() > 0) {
                                        if (field.isLtr()) {
                                            anchor.value = null;
                                            if (text2.length() > 0) {
                                                Number number = field.previousWordOffset();
                                                if (number != null) {
                                                    int intValue = number.intValue();
                                                    field.setSelection(intValue, intValue);
                                                }
                                            }
                                            break;
                                        }
                                        anchor.value = null;
                                        if (text2.length() > 0) {
                                            Number number = field.nextWordOffset();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                field.setSelection(intValue, intValue);
                                            }
                                        }
                                    }
                                    break;
                                }
                            case 4:
                                field.moveToNextParagraph();
                                break;
                            case 5:
                                field.moveToPreviousParagraph();
                                break;
                            case 6:
                                field.moveToLineStart();
                                break;
                            case 7:
                                field.moveToLineEnd();
                                break;
                            case 8:
                                // Moves to the visual line start: the line start in left-to-right
                                // text and the line end in right-to-left text. Command 9 below is
                                // the mirror.
                                field.anchor.value = null;
                                if (field.content.text.length() > 0) {
                                    if (field.isLtr()) {
                                        field.moveToLineStart();
                                        break;
                                    }
                                    field.moveToLineEnd();
                                }
                                break;
                            case 9:
                                field.anchor.value = null;
                                if (field.content.text.length() > 0) {
                                    if (field.isLtr()) {
                                        field.moveToLineEnd();
                                        break;
                                    }
                                    field.moveToLineStart();
                                }
                                break;
                            case 10:
                                if (field.content.text.length() > 0) {
                                    // Line moves need the layout input. Without it the cursor
                                    // stays put, and the step of -1 or 1 selects the line above or
                                    // below.
                                    TextLayoutInput layoutInput = field.layoutInput;
                                    if (layoutInput != null) {
                                        int offset = field.lineOffset(layoutInput, -1);
                                        field.setSelection(offset, offset);
                                    }
                                }
                                break;
                            case 11:
                                if (field.content.text.length() > 0) {
                                    TextLayoutInput layoutInput = field.layoutInput;
                                    if (layoutInput != null) {
                                        int offset = field.lineOffset(layoutInput, 1);
                                        field.setSelection(offset, offset);
                                    }
                                }
                                break;
                            case 12:
                            case 48:
                                break;
                            case 13:
                                if (field.content.text.length() > 0) {
                                    // Page moves work like line moves but use the full layout
                                    // result, stepping one page up or down.
                                    LayoutInfo layoutResult = field.layoutResult;
                                    if (layoutResult != null) {
                                        int offset = field.pageOffset(layoutResult, -1);
                                        field.setSelection(offset, offset);
                                    }
                                }
                                break;
                            case 14:
                                if (field.content.text.length() > 0) {
                                    LayoutInfo layoutResult = field.layoutResult;
                                    if (layoutResult != null) {
                                        int offset = field.pageOffset(layoutResult, 1);
                                        field.setSelection(offset, offset);
                                    }
                                }
                                break;
                            case 15:
                                field.anchor.value = null;
                                if (field.content.text.length() > 0) {
                                    // Jumps to offset 0. Empty text leaves the selection as it is.
                                    field.setSelection(0, 0);
                                }
                                break;
                            case 16:
                                {
                                    field.anchor.value = null;
                                    ParsedHeader content = field.content;
                                    if (content.text.length() > 0) {
                                        // Jumps to the end of the text, so text of length 12 gets
                                        // the cursor at 12..12.
                                        int length = content.text.length();
                                        field.setSelection(length, length);
                                    }
                                    break;
                                }
                            case 17:
                                {
                                    input.clipboard.copy(false);
                                    break;
                                }
                            case 18:
                                input.clipboard.paste();
                                break;
                            case 19:
                                input.clipboard.cut();
                                break;
                            case 20:
                                {
                                    // Deletions build their edit list from the current selection
                                    // through a selector. Only a non-null list is applied, so a
                                    // deletion with nothing to remove does nothing.
                                    List list = field.deleteWith(new RangeSelector((byte) 27));
                                    if (list != null) {
                                        input.apply(list);
                                    }
                                    break;
                                }
                            case 21:
                                {
                                    List list = field.deleteWith(new RangeSelector((byte) 28));
                                    if (list != null) {
                                        input.apply(list);
                                    }
                                    break;
                                }
                            case 22:
                                {
                                    List list = field.deleteWith(new RangeSelector((byte) 29));
                                    if (list != null) {
                                        input.apply(list);
                                    }
                                    break;
                                }
                            case 23:
                                {
                                    List list = field.deleteWith(new WordSelector((byte) 0));
                                    if (list != null) {
                                        input.apply(list);
                                    }
                                    break;
                                }
                            case 24:
                                {
                                    List list = field.deleteWith(new WordSelector((byte) 1));
                                    if (list != null) {
                                        input.apply(list);
                                    }
                                    break;
                                }
                            case 25:
                                {
                                    List list = field.deleteWith(new WordSelector((byte) 2));
                                    if (list != null) {
                                        input.apply(list);
                                    }
                                    break;
                                }
                            case 26:
                                {
                                    field.anchor.value = null;
                                    ParsedHeader content = field.content;
                                    if (content.text.length() > 0) {
                                        // Select all spans from 0 to the text length. The anchor
                                        // is cleared first so the range is not joined with an
                                        // older anchor.
                                        field.setSelection(0, content.text.length());
                                    }
                                    break;
                                }
                            case 27:
                                field.moveLeft();
                                // Shift variants run the same move as their plain command, then
                                // extendSelection grows the selection from its anchor to the new
                                // cursor.
                                field.extendSelection();
                                break;
                            case 28:
                                field.moveRight();
                                field.extendSelection();
                                break;
                            case 29:
                                if (field.content.text.length() > 0) {
                                    TextLayoutInput layoutInput = field.layoutInput;
                                    if (layoutInput != null) {
                                        int offset = field.lineOffset(layoutInput, -1);
                                        field.setSelection(offset, offset);
                                    }
                                }
                                // extendSelection runs even when the text is empty or no layout
                                // exists, so it is applied to whatever selection the field already
                                // has.
                                field.extendSelection();
                                break;
                            case 30:
                                if (field.content.text.length() > 0) {
                                    TextLayoutInput layoutInput = field.layoutInput;
                                    if (layoutInput != null) {
                                        int offset = field.lineOffset(layoutInput, 1);
                                        field.setSelection(offset, offset);
                                    }
                                }
                                field.extendSelection();
                                break;
                            case 31:
                                if (field.content.text.length() > 0) {
                                    LayoutInfo layoutResult = field.layoutResult;
                                    if (layoutResult != null) {
                                        int offset = field.pageOffset(layoutResult, -1);
                                        field.setSelection(offset, offset);
                                    }
                                }
                                field.extendSelection();
                                break;
                            case 32:
                                if (field.content.text.length() > 0) {
                                    LayoutInfo layoutResult = field.layoutResult;
                                    if (layoutResult != null) {
                                        int offset = field.pageOffset(layoutResult, 1);
                                        field.setSelection(offset, offset);
                                    }
                                }
                                field.extendSelection();
                                break;
                            case 33:
                                field.anchor.value = null;
                                if (field.content.text.length() > 0) {
                                    field.setSelection(0, 0);
                                }
                                field.extendSelection();
                                break;
                            case 34:
                                {
                                    field.anchor.value = null;
                                    ParsedHeader content = field.content;
                                    if (content.text.length() > 0) {
                                        int length = content.text.length();
                                        field.setSelection(length, length);
                                    }
                                    field.extendSelection();
                                    break;
                                }
                            case 35:
                                {
                                    CursorAnchor anchor = field.anchor;
                                    anchor.value = null;
                                    ParsedHeader content = field.content;
                                    String text = content.text;
                                    String text2 = content.text;
                                    if (text.length() > 0) {
                                        if (field.isLtr()) {
                                            anchor.value = null;
                                            // Shift word moves reverse the plain pairing in the
                                            // same way: this one goes to the previous word in
                                            // left-to-right text and to the next word in
                                            // right-to-left text, then extends.
                                            if (text2.length() > 0) {
                                                Number number = field.previousWordOffset();
                                                if (number != null) {
                                                    int intValue = number.intValue();
                                                    field.setSelection(intValue, intValue);
                                                }
                                            }
                                        } else {
                                            anchor.value = null;
                                            if (text2.length() > 0) {
                                                Number number = field.nextWordOffset();
                                                if (number != null) {
                                                    int intValue = number.intValue();
                                                    field.setSelection(intValue, intValue);
                                                }
                                            }
                                        }
                                    }
                                    field.extendSelection();
                                    break;
                                }
                            case 36:
                                {
                                    CursorAnchor anchor = field.anchor;
                                    anchor.value = null;
                                    ParsedHeader content = field.content;
                                    String text = content.text;
                                    String text2 = content.text;
                                    if (text.length() > 0) {
                                        if (field.isLtr()) {
                                            anchor.value = null;
                                            if (text2.length() > 0) {
                                                Number number = field.nextWordOffset();
                                                if (number != null) {
                                                    int intValue = number.intValue();
                                                    field.setSelection(intValue, intValue);
                                                }
                                            }
                                        } else {
                                            anchor.value = null;
                                            if (text2.length() > 0) {
                                                Number number = field.previousWordOffset();
                                                if (number != null) {
                                                    int intValue = number.intValue();
                                                    field.setSelection(intValue, intValue);
                                                }
                                            }
                                        }
                                    }
                                    field.extendSelection();
                                    break;
                                }
                            case 37:
                                field.moveToNextParagraph();
                                field.extendSelection();
                                break;
                            case 38:
                                field.moveToPreviousParagraph();
                                field.extendSelection();
                                break;
                            case 39:
                                field.moveToLineStart();
                                field.extendSelection();
                                break;
                            case 40:
                                field.moveToLineEnd();
                                field.extendSelection();
                                break;
                            case 41:
                                field.anchor.value = null;
                                if (field.content.text.length() > 0) {
                                    if (field.isLtr()) {
                                        field.moveToLineStart();
                                    } else {
                                        field.moveToLineEnd();
                                    }
                                }
                                field.extendSelection();
                                break;
                            case 42:
                                field.anchor.value = null;
                                if (field.content.text.length() > 0) {
                                    if (field.isLtr()) {
                                        field.moveToLineEnd();
                                    } else {
                                        field.moveToLineStart();
                                    }
                                }
                                field.extendSelection();
                                break;
                            case 43:
                                field.anchor.value = null;
                                if (field.content.text.length() > 0) {
                                    long selection = field.selection;
                                    // Collapses the selection to the offset held in the low 32
                                    // bits of the packed selection value, clearing the anchor
                                    // first.
                                    int constant = SelectionSpan.constant;
                                    int end = (int) (selection & 0xffffffffL);
                                    field.setSelection(end, end);
                                }
                                break;
                            case 44:
                                {
                                    // Multi-line fields insert a newline. Single-line fields run
                                    // the configured IME action and store in the shared flag
                                    // whether it was performed.
                                    if (!input.singleLine) {
                                        input.apply(CollectionUtils2.listOfOne(new SplitHelper("\n", 1)));
                                        break;
                                    }
                                    ImeActionHandler keyboardActions = input.controller.keyboardActions;
                                    int imeAction = input.imeAction;
                                    handled.value = keyboardActions.scope.actions.perform(imeAction);
                                    break;
                                }
                            case 45:
                                // Multi-line fields insert a tab. Single-line fields mark the key
                                // as not handled, so the key is not taken by this field.
                                if (!input.singleLine) {
                                    input.apply(CollectionUtils2.listOfOne(new SplitHelper("\t", 1)));
                                    break;
                                }
                                handled.value = false;
                                break;
                            case 46:
                                {
                                    // Undo: step back one entry and move the current value onto the redo stack
                                    input.undoManager.snapshot(ResultValue.copyDefault(field.composition, field.content, field.selection, 4));
                                    // The current value was pushed as a snapshot just above, so
                                    // undo sees the latest text. A step back needs an entry under
                                    // the top. With [A, B] and B on top, undo leaves A on top,
                                    // moves B onto the redo stack, subtracts B's text length from
                                    // storedChars, and emits A.
                                    UndoManager undoManager = input.undoManager;
                                    KeyPairHolder top = undoManager.undoStack;
                                    if (top != null) {
                                        KeyPairHolder below = (KeyPairHolder) top.first;
                                        if (below != null) {
                                            undoManager.undoStack = below;
                                            undoManager.storedChars -= ((ResultValue) top.second).annotated.text.length();
                                            ResultValue undone = (ResultValue) top.second;
                                            KeyPairHolder redo = undoManager.redoStack;
                                            undoManager.redoStack = new KeyPairHolder(redo, undone, (byte) 28);
                                            restored = (ResultValue) below.second;
                                        }
                                    }
                                    // The change callback runs only when an entry was actually
                                    // restored. With a single undo entry nothing happens.
                                    if (restored != null) {
                                        input.onValueChange.invoke(restored);
                                    }
                                    break;
                                }
                            case 47:
                                {
                                    // Redo: move the newest redo entry back onto the undo stack
                                    UndoManager undoManager = input.undoManager;
                                    // Redo pops the newest redo entry, pushes it onto the undo
                                    // stack, adds its text length to storedChars, and emits it. An
                                    // empty redo stack emits nothing.
                                    KeyPairHolder redo = undoManager.redoStack;
                                    if (redo != null) {
                                        undoManager.redoStack = (KeyPairHolder) redo.first;
                                        ResultValue value = (ResultValue) redo.second;
                                        KeyPairHolder undo = undoManager.undoStack;
                                        undoManager.undoStack = new KeyPairHolder(undo, value, (byte) 28);
                                        int storedChars = undoManager.storedChars;
                                        undoManager.storedChars = value.annotated.text.length() + storedChars;
                                        restored = (ResultValue) redo.second;
                                    }
                                    if (restored != null) {
                                        input.onValueChange.invoke(restored);
                                    }
                                    break;
                                }
                            default:
                                Coroutines.noBranchMatched();
                                unit = null;
                                break;
                        }
                        return unit;
                    }
            }
        } catch (Throwable undeclaredThrowable) {
            // Passes on every caught Throwable as it is, without wrapping, so callers see the
            // original exception type and stack trace.
            throw rethrow(undeclaredThrowable);
        }
    }

    /**
     * The unchecked cast to the type parameter is erased at run time, so any Throwable, checked or
     * not, is thrown as is without a throws clause. The RuntimeException return type lets callers
     * write throw rethrow(t) even though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
