/*
 * Packs many small callbacks into one class: a tag byte picks which branch of invoke runs, and the
 * two captured objects plus the single call argument are cast to whatever types that branch needs.
 * Branches detach subscriptions, register callbacks and return disposers, draw and place layout
 * items, resolve fonts through a lock-guarded cache, queue prefetch requests, edit a navigation
 * back stack and handle kill-switch dialog actions. Tags 0 through 28 have their own case; every
 * other tag, including negative bytes, falls to the default kill-switch branch. The class keeps no
 * static state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SwitchedFunction implements SuspendAction {

    /**
     * Selects the branch of invoke; it must agree with the real types of first and second, or the
     * casts there throw ClassCastException.
     */
    public final byte tag;
    public final Object first;
    public final Object second;

    /**
     * Stores the captured pair as given; nothing here checks that the tag matches the argument
     * types.
     */
    public SwitchedFunction(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the tag-24 summing callback with the holder as first and the spec as second.
     */
    public SwitchedFunction(MeasureHolder measureHolder, int measuredTextWidth, LayoutSpec layoutSpec) {
        this((Object) measureHolder, (Object) layoutSpec, (byte) 24);
    }

    /**
     * The argument p1 is cast to a branch-specific type, so callers must pass what the tag
     * expects; most branches return UnitValue.INSTANCE, others return a disposer, a result object,
     * or null after a reported failure.
     */
    @Override
    public final Object invoke(Object p1) {
        byte tag = this.tag;
        Object invokeResult = null;
        switch (tag) {
            // Completion-style handler: the captured subscription is detached from the modifier
            // whatever Throwable, or null, is passed.
            case 0: {
                LayoutModifier lm = (LayoutModifier) this.first;
                Subscription subscription = (Subscription) this.second;
                Throwable throwable = (Throwable) p1;
                lm.detach(subscription);
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
            case 1: {
                Resources resources = (Resources) this.first;
                IntSetTable intSetTable = (IntSetTable) this.second;
                RequestSpec requestSpec = (RequestSpec) p1;
                // A key with no entry in the table and an entry whose active flag is false both
                // give active = false before the request is built.
                Entry entry = (Entry) intSetTable.get(requestSpec.key);
                boolean active = entry != null && entry.active;
                invokeResult = CollectionUtils2.build(requestSpec, resources, active);
                return invokeResult;
            }
            case 2: {
                // Wraps the captured handle in a tag-2 SuspendTask and pairs it with the type
                // holder in a ReturnState, which is the branch's result.
                TypeHolder typeHolder = (TypeHolder) this.first;
                EventHandle hdl = (EventHandle) this.second;
                TaskScope scope = (TaskScope) p1;
                SuspendTask task = new SuspendTask(hdl, (byte) 2);
                ReturnState rs = new ReturnState(typeHolder, task);
                invokeResult = rs;
                return invokeResult;
            }
            case 3: {
                PositionHolder p = (PositionHolder) this.first;
                PositionProvider prov = (PositionProvider) this.second;
                EffectScope effectScope = (EffectScope) p1;
                // The provider is installed before refresh runs; the returned tag-0 Pending is
                // this effect's result.
                p.setPositionProvider(prov);
                p.refresh();
                invokeResult = new Pending((byte) 0);
                return invokeResult;
            }
            case 4: {
                Sink sink = (Sink) this.first;
                Modifier modifier = (Modifier) this.second;
                Modifier modifier2 = (Modifier) p1;
                // The incoming modifier is the receiver and the captured one the argument, so the
                // captured modifier ends up on the right-hand side of the combination before it is
                // pushed into the sink.
                Modifier combined = modifier2.combine(modifier);
                sink.update(combined);
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
            case 5: {
                Owner owner = (Owner) this.first;
                Holder holder = (Holder) this.second;
                Value value = (Value) p1;
                UnitValue unitValue = UnitValue.INSTANCE;
                // Cancels and clears the owner's handle, then resumes and clears the holder's
                // continuation with UnitValue; because both fields are nulled, a second call finds
                // nothing to cancel or resume.
                Cancel cancel = owner.cancelHandle;
                if (cancel != null) {
                    cancel.cancel();
                }
                owner.cancelHandle = null;
                ResumeHandle continuation = holder.continuation;
                if (continuation != null) {
                    continuation.resume(unitValue);
                }
                holder.continuation = null;
                invokeResult = unitValue;
                return invokeResult;
            }
            case 6: {
                Wrapper wrapper = (Wrapper) this.first;
                Spec spec = (Spec) this.second;
                EffectScope effectScope = (EffectScope) p1;
                // Registration has two routes: a non-null registry takes the spec's callback
                // directly; otherwise the registrar route wraps the spec's queue in a
                // QueuedCallback, appends it to the queue's items and registers it with the
                // registrar's current registry. With both null the branch reports "Unreachable"
                // and returns null. Either route returns a tag-0 Disposer over the wrapper and
                // spec.
                Registry registry = wrapper.registry;
                if (registry != null) {
                    Registry.register(registry, spec.callback);
                } else {
                    BackCallbackRegistrar registrar = wrapper.registrar;
                    if (registrar == null) {
                        IllegalStateReporter.fail("Unreachable");
                        return null;
                    }
                    Queue queue = spec.queue;
                    // A null queue throws NullPointerException here, before the removal action or
                    // queued callback is built.
                    queue.getClass();
                    RemovalAction removal = new RemovalAction(queue, null);
                    QueuedCallback queued = new QueuedCallback(queue, removal);
                    queue.items.add(queued);
                    Registry.register(registrar.current().registry, queued);
                }
                invokeResult = new Disposer(wrapper, spec, (byte) 0);
                return invokeResult;
            }
            case 7: {
                Key key = (Key) this.first;
                SuspendAction action = (SuspendAction) this.second;
                Key newKey = (Key) p1;
                // Only a key that differs by equals reaches the action; re-sending an equal key
                // does nothing and still returns UnitValue.
                if (!key.equals(newKey)) {
                    action.invoke(newKey);
                }
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
            case 8: {
                PlacedItem record = (PlacedItem) this.first;
                PlacementSpec conn = (PlacementSpec) this.second;
                PlaceScope placeScope = (PlaceScope) p1;
                // Places the record at offset 0, 0 on the spec's layer, passing the trailing 4
                // through unchanged to placeRelative.
                PlaceScope.placeRelative(placeScope, record, 0, 0, conn.layer, 4);
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
            case 9: {
                // Removes the captured node from the holder's target, which must be an
                // ObserverArray; the Throwable argument does not affect the removal.
                TaggedHolder holder = (TaggedHolder) this.first;
                QueueNode node = (QueueNode) this.second;
                Throwable throwable = (Throwable) p1;
                ((ObserverArray) holder.target).remove(node);
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
            case 10: {
                Supplier2 callback = (Supplier2) this.first;
                Activity activity = (Activity) this.second;
                LinkEvent event = (LinkEvent) p1;
                // A null event throws here. A close event runs the captured callback; an open-link
                // event opens its link only when an activity was captured and is dropped
                // otherwise; any other event type goes to the unmatched-case error and returns
                // null.
                event.getClass();
                if (event.equals(CloseEvent.INSTANCE)) {
                    callback.get();
                } else if (event instanceof OpenLinkEvent) {
                    if (activity != null) {
                        OpenLinkEvent openLink = (OpenLinkEvent) event;
                        LimitUiUtils.openLink(activity, openLink.link);
                    }
                } else {
                    WhenErrors.unmatched();
                    return null;
                }
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
            case 11: {
                Dismisser dismisser = (Dismisser) this.first;
                SuspendAction onResult = (SuspendAction) this.second;
                String s = (String) p1;
                // The text is null-checked first, so a null value throws before the dismiss; the
                // dismiss runs before the submit event reaches the result callback.
                s.getClass();
                dismisser.dismiss();
                onResult.invoke(new SubmitEvent(s));
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
            case 12: {
                ActionOwner owner = (ActionOwner) this.first;
                SuspendAction onState = (SuspendAction) this.second;
                WebView webView = (BrowserView) p1;
                webView.getClass();
                // State is saved into a fresh Bundle and forwarded only while the owner's pending
                // state holds a value; with a null value nothing is saved or sent.
                if (owner.pendingState.getValue() != null) {
                    Bundle bundle = new Bundle();
                    webView.saveState(bundle);
                    onState.invoke(new StateSavedEvent(bundle));
                }
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
            case 13: {
                IndicatorState indicator = (IndicatorState) this.first;
                DrawSpec offsetSpan = (DrawSpec) this.second;
                LayerDrawScope drawScope = (LayerDrawScope) p1;
                // Content is drawn first so the spec is painted over it; the extra layer is drawn
                // when either the enabled or the trial flag is true.
                drawScope.drawContent();
                boolean enabled = ((Boolean) indicator.enabledState.getValue()).booleanValue();
                if (enabled || ((Boolean) indicator.trialState.getValue()).booleanValue()) {
                    PaintScope.drawWithSpec(drawScope, offsetSpan, 0L, 0L, 0.0f, null, 126);
                }
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
            case 14: {
                RenderHost host = (RenderHost) this.first;
                Renderer renderer = (Renderer) this.second;
                Frame frame = (Frame) p1;
                // A null frame throws here before the delegate is called; otherwise the frame and
                // captured renderer go straight to the host's delegate.
                frame.getClass();
                host.delegate.draw(frame, renderer);
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
            case 15: {
                // Draws into destCtx with the source's draw parameters, then restores the originals
                PaintScope destCtx = (PaintScope) this.first;
                SuspendAction action = (SuspendAction) this.second;
                PaintScope srcCtx = (PaintScope) p1;
                // Despite the local names, these five reads take density, direction, canvas, size
                // and the second slot from the source context, and the next five save the
                // destination's current values; the originals must be read before they are
                // overwritten below, or they could not be put back.
                DensityInfo destCanvas = srcCtx.drawParams().getDensity();
                Direction destDensity = srcCtx.drawParams().getDirection();
                CanvasHandle destCanvasParam = srcCtx.drawParams().getCanvas();
                long destSize = srcCtx.drawParams().getSize();
                LayerHandle destTransform = (LayerHandle) srcCtx.drawParams().second;
                DensityInfo origCanvas = destCtx.drawParams().getDensity();
                Direction origDensity = destCtx.drawParams().getDirection();
                CanvasHandle origCanvasParam = destCtx.drawParams().getCanvas();
                long origSize = destCtx.drawParams().getSize();
                LayerHandle origTransform = (LayerHandle) destCtx.drawParams().second;
                // The destination's parameter object is overwritten in place, so the action sees
                // the source's density, direction, canvas, size and layer.
                ObjectTriple destProps = destCtx.drawParams();
                destProps.setDensity(destCanvas);
                destProps.setDirection(destDensity);
                destProps.setCanvas(destCanvasParam);
                destProps.setSize(destSize);
                destProps.second = destTransform;
                // The save and restore bracket the action on the source's canvas, and the finally
                // block puts the destination's original parameters back even if the action throws.
                destCanvasParam.save();
                try {
                    action.invoke(destCtx);
                } finally {
                    destCanvasParam.restore();
                    ObjectTriple srcProps = destCtx.drawParams();
                    srcProps.setDensity(origCanvas);
                    srcProps.setDirection(origDensity);
                    srcProps.setCanvas(origCanvasParam);
                    srcProps.setSize(origSize);
                    srcProps.second = origTransform;
                }
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
            case 16: {
                ObjectTriple holder = (ObjectTriple) this.first;
                LinkedHashMap truncation = (LinkedHashMap) this.second;
                Object layoutObj = p1;
                // Looks up a binding by the argument's runtime class; a stored value that is not a
                // TypeBinding counts as no binding.
                Object typeObj = ((LinkedHashMap) holder.second).get(ClassKeys.of(layoutObj.getClass()));
                TypeBinding delegate = typeObj instanceof TypeBinding ? (TypeBinding) typeObj : null;
                ((LinkedHashMap) holder.third).get(layoutObj);
                // The truncation map memoizes element maps per argument: on a miss the binding's
                // extractor fills it, with a null result or a missing binding stored as EmptyMap,
                // so later calls with the same argument skip the extractor.
                Object cache = truncation.get(layoutObj);
                if (cache == null) {
                    if (delegate != null) {
                        Map elements = (Map) delegate.extractor.invoke(layoutObj);
                        cache = elements != null ? elements : EmptyMap.INSTANCE;
                        truncation.put(layoutObj, cache);
                    } else {
                        cache = EmptyMap.INSTANCE;
                        truncation.put(layoutObj, cache);
                    }
                }
                Map elementMap = (Map) cache;
                ItemState result;
                // With a binding, a fresh ItemState is built from the factory's content, the
                // cached element map and the binding's options, and the factory runs on every
                // call; without one, the fallback in the holder's first slot builds the result.
                if (delegate != null) {
                    Object content = delegate.factory.invoke(layoutObj);
                    result = new ItemState(layoutObj, content, elementMap, delegate.options);
                } else {
                    SuspendAction fallback = (SuspendAction) holder.first;
                    result = (ItemState) fallback.invoke(layoutObj);
                }
                invokeResult = result;
                return invokeResult;
            }
            case 17: {
                LayoutModifier layoutModifier = (LayoutModifier) this.first;
                Watcher elements = (Watcher) this.second;
                Throwable throwable = (Throwable) p1;
                // Same detach pattern as tag 0, applied to a Watcher; the Throwable argument does
                // not change the outcome.
                layoutModifier.detach(elements);
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
            case 18: {
                FontResolver resolver = (FontResolver) this.first;
                FontRequest request = (FontRequest) this.second;
                SuspendAction callback = (SuspendAction) p1;
                FontCache cache = resolver.cache;
                FontContext fontContext = resolver.fontContext;
                FallbackFactory fallback = resolver.fallback;
                TypefaceFamily font = request.family;
                Object possibleResult;
                // Only a ListedFamily is matched against its own font list; any other family
                // leaves possibleResult null and drops to the platform loader further down.
                if (!(font instanceof ListedFamily)) {
                    possibleResult = null;
                } else {
                    List elements = ((ListedFamily) font).fonts;
                    FontWeightValue weight = request.weight;
                    int style = request.style;
                    ArrayList temp = new ArrayList<>(elements.size());
                    int size = elements.size();
                    for (int i = 0; i < size; i++) {
                        Object element = elements.get(i);
                        // First pass keeps fonts with exactly the requested weight, but only when
                        // the request's style is 0; any other style leaves this pass, and the next
                        // one, empty.
                        if (Objects2.same(((ResourceFont) element).weight, weight) && style == 0) {
                            temp.add(element);
                        }
                    }
                    // With no exact match, a style of 0 narrows to every listed font and any other
                    // style keeps elements as given, so the weight search below runs over the
                    // whole list either way.
                    if (temp.isEmpty()) {
                        ArrayList temp2 = new ArrayList<>(elements.size());
                        int size2 = elements.size();
                        for (int i = 0; i < size2; i++) {
                            Object element = elements.get(i);
                            ((ResourceFont) element).getClass();
                            if (style == 0) {
                                temp2.add(element);
                            }
                        }
                        if (!temp2.isEmpty()) {
                            elements = temp2;
                        }
                        // Pick the closest available weight below or above the requested one
                        int lowerComparison = weight.compareWith(FontWeightValue.LOWER_BOUND);
                        // A request below LOWER_BOUND prefers the nearest lighter weight and falls
                        // back to the nearest heavier one.
                        int target = weight.value;
                        if (lowerComparison < 0) {
                            int count = elements.size();
                            FontWeightValue below = null;
                            FontWeightValue above = null;
                            // A lighter candidate replaces below only if heavier than the current
                            // below; an equal weight is copied into both and stops the loop; a
                            // heavier one replaces above only if lighter than the current above.
                            // For weights 200 and 400 and a request of 300 in this branch, below
                            // ends as 200 and above as 400, and the 200 fonts are kept.
                            for (int i = 0; i < count; i++) {
                                FontWeightValue candidate = ((ResourceFont) elements.get(i)).weight;
                                int value = candidate.value;
                                if (Objects2.compare(value, target) < 0) {
                                    if (below == null || Objects2.compare(value, below.value) > 0) {
                                        below = candidate;
                                    }
                                } else {
                                    if (Objects2.compare(value, target) <= 0) {
                                        below = candidate;
                                        above = below;
                                        break;
                                    }
                                    if (above == null || Objects2.compare(value, above.value) < 0) {
                                        above = candidate;
                                    }
                                }
                            }
                            // If every weight is heavier than the request, below stays null and
                            // the lightest heavier weight is used; an empty list leaves both null,
                            // keeps no font and sends the request to the fallback.
                            if (below == null) {
                                below = above;
                            }
                            temp = new ArrayList<>(elements.size());
                            int count2 = elements.size();
                            for (int i = 0; i < count2; i++) {
                                Object element = elements.get(i);
                                if (Objects2.same(((ResourceFont) element).weight, below)) {
                                    temp.add(element);
                                }
                            }
                        } else {
                            FontWeightValue upper = FontWeightValue.UPPER_BOUND;
                            // A request above UPPER_BOUND prefers the nearest heavier weight and
                            // falls back to the nearest lighter one.
                            if (weight.compareWith(upper) > 0) {
                                int count = elements.size();
                                FontWeightValue below = null;
                                FontWeightValue above = null;
                                for (int i = 0; i < count; i++) {
                                    FontWeightValue candidate = ((ResourceFont) elements.get(i)).weight;
                                    int value = candidate.value;
                                    if (Objects2.compare(value, target) < 0) {
                                        if (below == null || Objects2.compare(value, below.value) > 0) {
                                            below = candidate;
                                        }
                                    } else {
                                        if (Objects2.compare(value, target) <= 0) {
                                            below = candidate;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || Objects2.compare(value, above.value) < 0) {
                                            above = candidate;
                                        }
                                    }
                                }
                                // Here a heavier neighbour wins: weights 200 and 400 with a
                                // request between them keep the 400 fonts; if every weight is
                                // lighter, above stays null and the heaviest lighter weight is
                                // kept.
                                if (above != null) {
                                    below = above;
                                }
                                temp = new ArrayList<>(elements.size());
                                int count2 = elements.size();
                                for (int i = 0; i < count2; i++) {
                                    Object element = elements.get(i);
                                    if (Objects2.same(((ResourceFont) element).weight, below)) {
                                        temp.add(element);
                                    }
                                }
                            } else {
                                // Requests from LOWER_BOUND to UPPER_BOUND first search only fonts
                                // at or below UPPER_BOUND, preferring the heavier neighbour; with
                                // candidates 300, 500 and 700 all within that bound and a request
                                // of 600, below ends as 500, above as 700, and the 700 fonts are
                                // kept.
                                int count = elements.size();
                                FontWeightValue below = null;
                                FontWeightValue above = null;
                                for (int i = 0; i < count; i++) {
                                    FontWeightValue candidate = ((ResourceFont) elements.get(i)).weight;
                                    if (Objects2.compare(candidate.value, upper.value) <= 0) {
                                        int value = candidate.value;
                                        if (Objects2.compare(value, target) < 0) {
                                            if (below == null || Objects2.compare(value, below.value) > 0) {
                                                below = candidate;
                                            }
                                        } else {
                                            if (Objects2.compare(value, target) <= 0) {
                                                below = candidate;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || Objects2.compare(value, above.value) < 0) {
                                                above = candidate;
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above;
                                }
                                temp = new ArrayList<>(elements.size());
                                int count2 = elements.size();
                                for (int i = 0; i < count2; i++) {
                                    Object element = elements.get(i);
                                    if (Objects2.same(((ResourceFont) element).weight, below)) {
                                        temp.add(element);
                                    }
                                }
                                // When no font lies at or below UPPER_BOUND, a second search over
                                // fonts at or above it runs, again preferring the heavier
                                // neighbour.
                                if (temp.isEmpty()) {
                                    FontWeightValue upperBound = FontWeightValue.UPPER_BOUND;
                                    int count3 = elements.size();
                                    FontWeightValue below2 = null;
                                    FontWeightValue above2 = null;
                                    for (int i = 0; i < count3; i++) {
                                        FontWeightValue candidate = ((ResourceFont) elements.get(i)).weight;
                                        if (upperBound == null || Objects2.compare(candidate.value, upperBound.value) >= 0) {
                                            int value = candidate.value;
                                            if (Objects2.compare(value, target) < 0) {
                                                if (below2 == null || Objects2.compare(value, below2.value) > 0) {
                                                    below2 = candidate;
                                                }
                                            } else {
                                                if (Objects2.compare(value, target) <= 0) {
                                                    below2 = candidate;
                                                    above2 = below2;
                                                    break;
                                                }
                                                if (above2 == null || Objects2.compare(value, above2.value) < 0) {
                                                    above2 = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (above2 != null) {
                                        below2 = above2;
                                    }
                                    temp = new ArrayList<>(elements.size());
                                    int count4 = elements.size();
                                    for (int i = 0; i < count4; i++) {
                                        Object element = elements.get(i);
                                        if (Objects2.same(((ResourceFont) element).weight, below2)) {
                                            temp.add(element);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The first font of the chosen list is the one loaded. The lock in the store's
                    // third slot guards only the lookups and the store write, not the load itself;
                    // a hit in either the LRU or the miss store ends the lookup, and a miss-store
                    // hit yields null.
                    ObjectTriple store = cache.store;
                    ValuePair pair;
                    if (temp.size() > 0) {
                        ResourceFont firstFont = (ResourceFont) temp.get(0);
                        firstFont.getClass();
                        FontLock lock = (FontLock) store.third;
                        Object loaded;
                        lookup: {
                            synchronized (lock) {
                                CacheKey key = new CacheKey(firstFont);
                                CachedValue cached = (CachedValue) ((LruStore) store.first).get(key);
                                if (cached == null) {
                                    cached = (CachedValue) ((MissStore) store.second).get(key);
                                }
                                if (cached != null) {
                                    loaded = cached.value;
                                    break lookup;
                                }
                            }
                            // A load that throws is replaced by the fallback typeface for the
                            // request, and that replacement is cached under the font's key like a
                            // normal load; a null result is recorded in the miss store, anything
                            // else in the LRU store.
                            try {
                                Context context = fontContext.context;
                                if (firstFont instanceof ResourceFont) {
                                    loaded = SharedUtils.loadTypeface(SupportUtils.resolveFont(firstFont, context), firstFont.settings, context);
                                } else {
                                    loaded = null;
                                }
                            } catch (Exception e) {
                                loaded = fallback.invoke(request);
                            }
                            store.getClass();
                            CacheKey key = new CacheKey(firstFont);
                            synchronized ((FontLock) store.third) {
                                if (loaded == null) {
                                    ((MissStore) store.second).put(key, new CachedValue(null));
                                } else {
                                    ((LruStore) store.first).put(key, new CachedValue(loaded));
                                }
                            }
                        }
                        // A null from the cache or the load falls back again; the chosen typeface
                        // then goes through synthesis with the request's synthesis setting, weight
                        // and style.
                        Object typeface = loaded == null ? fallback.invoke(request) : loaded;
                        Object synthesized = SynthesisUtils.synthesize(request.synthesis, typeface, firstFont, request.weight, request.style);
                        pair = new ValuePair(null, synthesized);
                    } else {
                        // An empty selection skips the cache and uses the fallback typeface
                        // directly.
                        Object typeface = fallback.invoke(request);
                        pair = new ValuePair(null, typeface);
                    }
                    List pendingFonts = (List) pair.first;
                    Object initial = pair.second;
                    if (pendingFonts == null) {
                        possibleResult = new ImmediateResult(initial, true);
                    } else {
                        AsyncFontLoad load = new AsyncFontLoad(pendingFonts, initial, request, cache.store, callback, fontContext);
                        Launcher.launch(cache.scope, null, DispatchMode.UNDISPATCHED, new ContinuationTask(load, null, (byte) 11), 1);
                        possibleResult = new AsyncResult(load);
                    }
                }
                // Platform route: a null or DefaultFamily uses the default loader, a NamedFamily
                // is loaded by name, a LoadedFamily returns its held typeface, and any other
                // family reports "Could not load font" and yields null.
                if (possibleResult == null) {
                    PlatformFontLoader fontFallback = (PlatformFontLoader) resolver.platform.loader;
                    TypefaceFamily family = request.family;
                    int style2 = request.style;
                    FontWeightValue weight2 = request.weight;
                    ImmediateResult resolved;
                    platform: {
                        Typeface typeface;
                        if (family != null && !(family instanceof DefaultFamily)) {
                            if (family instanceof NamedFamily) {
                                typeface = fontFallback.loadNamed((NamedFamily) family, weight2, style2);
                            } else {
                                if (!(family instanceof LoadedFamily)) {
                                    resolved = null;
                                    break platform;
                                }
                                typeface = (Typeface) ((LoadedFamily) family).holder.typeface;
                            }
                        } else {
                            typeface = fontFallback.loadDefault(weight2, style2);
                        }
                        resolved = new ImmediateResult(typeface, true);
                    }
                    if (resolved != null) {
                        possibleResult = resolved;
                    } else {
                        IllegalStateReporter.fail("Could not load font");
                        possibleResult = null;
                    }
                }
                invokeResult = possibleResult;
                return invokeResult;
            }
            case 19: {
                ButtonSpecs specs = (ButtonSpecs) this.first;
                ButtonKey key = (ButtonKey) this.second;
                Coordinates layoutCoordinates1 = (Coordinates) p1;
                layoutCoordinates1.getClass();
                OffsetMap map_local = specs.offsets;
                Coordinates attachedCoordinates = specs.anchor;
                // The offset is recorded only when an anchor exists and both it and the incoming
                // coordinates are attached; the map is written only when there is no previous
                // entry or the packed offset changed, so an unchanged layout causes no write.
                if (attachedCoordinates != null && attachedCoordinates.isAttached() && layoutCoordinates1.isAttached()) {
                    long coordinatePosition = attachedCoordinates.localPositionOf(layoutCoordinates1, false).packed();
                    PackedOffset previous = (PackedOffset) map_local.get(key);
                    if (previous == null || !PackedOffset.same(previous.packed, coordinatePosition)) {
                        map_local.put(key, new PackedOffset(coordinatePosition));
                    }
                }
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
            case 20: {
                Supplier2 guideGetter = (Supplier2) this.first;
                GuideColors colors = (GuideColors) this.second;
                PaintScope paintScope = (PaintScope) p1;
                paintScope.getClass();
                // The supplier's number is read on each call; only a value above zero draws the
                // guide line in the guide colour, and zero or negative draws nothing.
                float guideline = ((Number) guideGetter.get()).floatValue();
                if (guideline > 0.0f) {
                    PaintScope.drawWithColor(paintScope, colors.guideColor, 0L, 0L, guideline, null, 118);
                }
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
            case 21: {
                DelayScheduler scheduler = (DelayScheduler) this.first;
                PendingRunnable runnable = (PendingRunnable) this.second;
                Throwable throwable = (Throwable) p1;
                // Cancellation handler: whatever the Throwable, the pending runnable is removed
                // from the scheduler's handler.
                scheduler.handler.removeCallbacks(runnable);
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
            case 22: {
                AttachState attachStateChange = (AttachState) this.first;
                AttachListener listener = (AttachListener) this.second;
                EffectScope effectScope = (EffectScope) p1;
                // The listener is added and the attached flag set to true before returning a tag-1
                // Disposer over the same state and listener.
                attachStateChange.listeners.add(listener);
                attachStateChange.attached.setValue(true);
                invokeResult = new Disposer(attachStateChange, listener, (byte) 1);
                return invokeResult;
            }
            case 23: {
                ItemProvider composer = (ItemProvider) this.second;
                PrefetchScope scope = (PrefetchScope) p1;
                // firstIndex is read inside an entered snapshot scope, and the finally block
                // restores the previous scope and read observer even if the read throws.
                SnapshotRef managedSet_internal_shared_mutable = SnapshotUtils.current();
                SuspendAction parentObserverHandle = managedSet_internal_shared_mutable != null
                        ? managedSet_internal_shared_mutable.readObserver()
                        : null;
                SnapshotRef observerHandle = SnapshotUtils.enter(managedSet_internal_shared_mutable);
                int startIndex;
                try {
                    startIndex = composer.firstIndex();
                } finally {
                    SnapshotUtils.restore(managedSet_internal_shared_mutable, observerHandle, parentObserverHandle);
                }
                // A count of -1 means the default of 2, and any other count of 0 or below requests
                // nothing. With firstIndex 10 and count -1, requests for indexes 10 and 11 are
                // queued, each only when the bounds have an anchor; the bounds are re-read on each
                // iteration.
                int limit = scope.count;
                if (limit == -1) limit = 2;
                if (limit > 0) {
                    int i = 0;
                    do {
                        int index = startIndex + i;
                        ScopeBounds scopeBounds = scope.bounds;
                        Anchor anchor = scopeBounds.anchor;
                        if (anchor != null) {
                            ArrayList list = scope.requests;
                            Token token = scopeBounds.token;
                            list.add(new PrefetchRequest(anchor, index, token, null));
                        }
                        i++;
                    } while (i < limit);
                }
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
            case 24: {
                UnitValue result = UnitValue.INSTANCE;
                MeasureHolder measureHolder = (MeasureHolder) this.first;
                LayoutSpec layoutSpec2 = (LayoutSpec) this.second;
                PrefetchRequest item = (PrefetchRequest) p1;
                // Sums one 32-bit half of each placeable's packed size: the low half for a
                // Vertical layout, the high half otherwise. For packed 0x0000006400000032 a
                // Vertical layout adds 50 and any other axis adds 100. Missing placeables give a
                // count of 0 and a reported total of 0; a null holder reports nothing.
                if (measureHolder != null) {
                    int total = 0;
                    PlaceableList itemPlaceablesForCount = item.placeables;
                    int size = itemPlaceablesForCount != null ? itemPlaceablesForCount.count() : 0;

                    int i = 0;
                    while (i < size) {
                        LayoutAxis orientation = layoutSpec2.orientation;
                        boolean isSimple = orientation == LayoutAxis.Vertical;
                        PlaceableList packedParcels = item.placeables;
                        long packed;
                        if (isSimple) {
                            packed = packedParcels != null ? packedParcels.sizeAt(i) : 0L;
                            int lower = (int) (packed & 0xFFFFFFFFL);
                            total += lower;
                        } else {
                            packed = packedParcels != null ? packedParcels.sizeAt(i) : 0L;
                            int upper = (int) (packed >> 32);
                            total += upper;
                        }
                        i++;
                    }
                    measureHolder.onMeasured.invoke(total);
                }
                invokeResult = result;
                return invokeResult;
            }
            case 25: {
                RegistryEntry e23 = (RegistryEntry) this.first;
                Object obj25 = this.second;
                EffectScope lc = (EffectScope) p1;
                // Adds the captured value to the entry's values and returns a tag-2 Disposer over
                // the same entry and value.
                e23.values.add(obj25);
                invokeResult = new Disposer(e23, obj25, (byte) 2);
                return invokeResult;
            }
            case 26: {
                SaveRegistry stateRecord_element = (SaveRegistry) this.first;
                Restorer defaultDistinct_list = (Restorer) this.second;
                Map flowStateRecord_A = (Map) p1;
                // The map argument becomes the new entry's content alongside the captured registry
                // and restorer; nothing is registered here.
                invokeResult = new RegistryEntry(stateRecord_element, flowStateRecord_A, defaultDistinct_list);
                return invokeResult;
            }
            case 27: {
                List pendingUpdateSet = (List) this.first;
                Tracker trackedCallback = (Tracker) this.second;
                PlaceScope transaction = (PlaceScope) p1;
                // A null collected list places nothing. For each pair, the item is placed at the
                // packed value of the supplier's TimeoutCommand, or at 0 when the pair has no
                // supplier.
                ArrayList list = LayoutUtils.collect(pendingUpdateSet, trackedCallback.state);
                if (list != null) {
                    for (int ii = 0, size = list.size(); ii < size; ++ii) {
                        ValuePair pairEntry = (ValuePair) list.get(ii);
                        PlacedItem call = (PlacedItem) pairEntry.first;
                        Supplier2 status = (Supplier2) pairEntry.second;
                        long duration = status != null ? ((TimeoutCommand) status.get()).packed : 0L;
                        PlaceScope.placeAt(transaction, call, duration);
                    }
                }
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
            case 28: {
                ScreenStack itemsList = (ScreenStack) this.first;
                RouteSink normalizedArray_normal = (RouteSink) this.second;
                Destination decomposerFn = (Destination) p1;
                decomposerFn.getClass();
                // When the current destination differs from the new one, the current one's route
                // is emitted before the stack changes.
                Destination xpp = NavHelpers.current(itemsList);
                if (!Objects2.same(xpp, decomposerFn)) {
                    normalizedArray_normal.emit(xpp.route());
                }
                List normalizedList = SharedUtils.backStack(itemsList);
                Object lastItem = CollectionUtils.lastOrNull(normalizedList);
                // The back stack changes only when its last entry is not the new destination: it
                // is trimmed to its first entry, RootDestination is inserted if it is empty, then
                // the new destination is appended unless it equals RootDestination. For [Root, A,
                // B] and new C this gives [Root, C]; for new Root it gives [Root].
                if (!Objects2.same(lastItem, decomposerFn)) {
                    while (normalizedList.size() > 1) {
                        List mutableNormalizedList_asMutableList = normalizedList;
                        mutableNormalizedList_asMutableList.remove(mutableNormalizedList_asMutableList.size() - 1);
                    }
                    if (normalizedList.isEmpty()) {
                        Object marker = RootDestination.INSTANCE;
                        normalizedList.add(marker);
                    }
                    Object startPacked = RootDestination.INSTANCE;
                    boolean isEqualToStart = decomposerFn.equals(startPacked);
                    if (!isEqualToStart) {
                        normalizedList.add(decomposerFn);
                    }
                }
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
            default: {
                KillSwitchViewModel viewModel = (KillSwitchViewModel) this.first;
                KillSwitchAnalyticsData analyticsData = (KillSwitchAnalyticsData) this.second;
                KillSwitchAction updateAction = (KillSwitchAction) p1;
                // Every tag without its own case lands here, so the captured objects must be the
                // kill-switch view model and analytics data. A null action or null analytics data
                // throws before the action is logged and dispatched.
                updateAction.getClass();
                FlagState actionState = viewModel.dialogState;
                analyticsData.getClass();
                AppLog.LOGGER.log("action=" + updateAction);

                // An OpenUrlAction launches a tag-11 task with its URL type in the view model's
                // scope; dismissing the rate-us prompt logs the pending flag, then calls
                // compareAndSet(null, false) on it.
                if (updateAction instanceof OpenUrlAction) {
                    UrlType urlType = ((OpenUrlAction) updateAction).urlType;
                    Launcher.launch(SupportUtils.scopeOf(viewModel), null, null, new ViewModelTask(urlType, viewModel, null, (byte) 11), 3);
                } else if (updateAction.equals(RateUsDismissed.INSTANCE)) {
                    RateUsStore rateUsStore = viewModel.rateUsStore;
                    rateUsStore.getClass();
                    FlagState handlerState = rateUsStore.pending;
                    Object stateValue = handlerState.getValue();
                    AppLog.LOGGER.log(StringFormatter.join(stateValue, "isRateUsRequestPending="));
                    handlerState.compareAndSet(null, false);
                } else if (updateAction instanceof OpenSettingsAction) {
                    // Opening settings calls compareAndSet(null, false) on the dialog state,
                    // tracks a click whose screen comes from the settings source (HOME when the
                    // mapping gives null), then launches a tag-10 task with the analytics data.
                    SettingsSource saveFileUri = ((OpenSettingsAction) updateAction).source;
                    boolean newValue = false;
                    actionState.getClass();
                    actionState.compareAndSet(null, newValue);
                    Analytics analytics = viewModel.analytics;
                    ScreenSource chainValue = SourceMapper.fromSource(saveFileUri);
                    ScreenSource screen = chainValue == null ? ScreenSource.HOME : chainValue;
                    analytics.getClass();
                    Analytics.track(analytics, "kill_switch_settings_open_click", new ClickParams(screen, null, (byte) 0), 2);
                    Launcher.launch(SupportUtils.scopeOf(viewModel), null, null, new ViewModelTask(viewModel, analyticsData, null, (byte) 10), 3);
                } else if (updateAction.equals(CloseAction.INSTANCE)) {
                    // A close action only calls compareAndSet(null, false) on the dialog state.
                    boolean newState = false;
                    actionState.getClass();
                    actionState.compareAndSet(null, newState);
                } else {
                    // Any other action type goes to the unmatched-case error and returns null.
                    WhenErrors.unmatched();
                    return null;
                }
                invokeResult = UnitValue.INSTANCE;
                return invokeResult;
            }
        }
    }
}
