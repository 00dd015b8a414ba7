/*
 * Dispatches one single-argument callback to one of 29 behaviours chosen by the byte kind, with
 * two captured objects, left and right, whose types depend on that kind. invoke casts left, right
 * and its argument for the selected branch and mostly returns UnitValue.INSTANCE. The branches
 * cover serializer descriptors, event and coroutine signalling, placing drawables in a draw scope,
 * permission and report results, touch dispatch state, shared store entries, clip outlines for a
 * text range, and running work on or off a given thread. No state is shared between branches
 * beyond the two captured objects.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;

import com.milator.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ActionLambda implements Function3 {
    /**
     * Picks the branch in invoke: 0 to 28 have their own branches, and any other value falls to
     * the default thread-check branch.
     */
    public final byte kind;
    /**
     * Holds the first captured object, whose type is fixed by kind and cast in the matching
     * branch.
     */
    public final Object left;
    public final Object right;

    public ActionLambda(Object left, Object right, byte kind) {
        this.kind = kind;
        this.left = left;
        this.right = right;
    }

    /**
     * Always builds the kind-25 lambda, storing the region as left and the node state as right,
     * matching the casts in that branch.
     */
    public ActionLambda(LayoutState layout, Region region, NodeState node) {
        this.kind = 25;
        this.left = region;
        this.right = node;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                KSerializer key = (KSerializer) left;
                KSerializer value = (KSerializer) right;
                RecordEncoder buildEncoder = (RecordEncoder) object;
                buildEncoder.getClass();
                // Declares exactly two elements, "key" then "value", taken from the two captured
                // serializers' descriptors.
                RecordEncoder.element(buildEncoder, "key", key.getDescriptor());
                RecordEncoder.element(buildEncoder, "value", value.getDescriptor());
                return UnitValue.INSTANCE;
            }
            case 1: {
                EventSink eventSink = (EventSink) left;
                Listener listener = (Listener) right;
                // Each call appends a new entry pairing the argument with the captured listener,
                // so repeated values are kept as duplicates.
                eventSink.entries.add(new EventEntry(object, listener));
                return UnitValue.INSTANCE;
            }
            case 2: {
                File file = (File) left;
                Reader timedSource = (Reader) right;
                String file2 = (String) object;
                UnitValue unit = UnitValue.INSTANCE;
                // Only a string equal to the file's own name, without its directories, sends a
                // signal. For a file /data/a.txt, "a.txt" matches but "/data/a.txt" does not, and
                // either way unit is returned.
                if (DateUtils.areEqual(file2, file.getName())) {
                    Object sendResult = timedSource.channel.trySend(unit);
                    // A result that is not a FailedResult is the sent unit. A FailedResult leads
                    // to the blocking path.
                    if ((sendResult instanceof FailedResult ? (FailedResult) sendResult : null) == null) {
                        UnitValue sent = (UnitValue) sendResult;
                    } else {
                        // Sending failed without suspending, so retry blocking
                        CoroutineBody body = new CoroutineBody(timedSource, null, (byte) 25);
                        Object blockingResult = ((Wrapper) ButtonLauncher.runBlocking(Dispatchers3.EMPTY, body)).value;
                    }
                }
                return unit;
            }
            case 3: {
                Deferred2 fDefer = (CoroutineScopeRef) left;
                Reader locationMonitor = (Reader) right;
                Chunk chunkOrNull = (Chunk) object;
                // The captured job is cancelled before the chunk is passed to the reader. The
                // chunk may be null and is passed on as it is.
                fDefer.cancel(null);
                locationMonitor.accept(chunkOrNull);
                return UnitValue.INSTANCE;
            }
            case 4: {
                Shape shape = (Shape) left;
                DrawDelegate drawDelegate = (DrawDelegate) right;
                DrawContext contentDrawScope = (DrawContext) object;
                // Both placements use an x of roundToPx(0) and a y from the shape's offset. The
                // rtlAware flag only decides whether the position is mirrored through
                // placeRelative or used as given with a z of 0.
                if (shape.rtlAware) {
                    DrawContext.placeRelative(contentDrawScope, drawDelegate, contentDrawScope.roundToPx(0.0f), contentDrawScope.roundToPx(shape.offset));
                } else {
                    contentDrawScope.place(drawDelegate, contentDrawScope.roundToPx(0.0f), contentDrawScope.roundToPx(shape.offset), 0.0f);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                Clip layer = (Clip) left;
                DrawDelegate drawDelegate2 = (DrawDelegate) right;
                DrawContext contentDrawScope2 = (DrawContext) object;
                // The offset provider runs on every placement, so its result can change between
                // draws. The packed long keeps x in the high 32 bits and y in the low 32:
                // 0x0000000A00000014 gives x 10 and y 20, because the int cast of j & -1 keeps
                // only the low half.
                long j = ((TimeoutCommand) layer.offsetProvider.invoke(contentDrawScope2)).packedValue;
                if (layer.rtlAware) {
                    DrawContext.placeRelativeWithLayer(contentDrawScope2, drawDelegate2, (int) (j >> 32), (int) (j & (-1)));
                } else {
                    DrawContext.placeWithLayer(contentDrawScope2, drawDelegate2, (int) (j >> 32), (int) (j & (-1)), null, 12);
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                Spring spring = (Spring) left;
                DrawDelegate drawDelegate3 = (DrawDelegate) right;
                DrawContext contentDrawScope3 = (DrawContext) object;
                // Same as the shape branch, but both x and y come from the spring's offsets.
                if (spring.rtlAware) {
                    DrawContext.placeRelative(contentDrawScope3, drawDelegate3, contentDrawScope3.roundToPx(spring.offsetX), contentDrawScope3.roundToPx(spring.offsetY));
                } else {
                    contentDrawScope3.place(drawDelegate3, contentDrawScope3.roundToPx(spring.offsetX), contentDrawScope3.roundToPx(spring.offsetY), 0.0f);
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                AnalyticsReporter analyticsReporter = (AnalyticsReporter) left;
                MutableState mutableState = (MutableState) right;
                Boolean bool = (Boolean) object;
                // The result is logged and reported as a grant or deny event before any waiting
                // deferred is completed.
                AppLog.tree.debug(StringFormatter.concatFlag("notificationPermission request result isGranted=", bool.booleanValue()));
                analyticsReporter.getClass();
                AnalyticsReporter.reportEvent(analyticsReporter, bool.booleanValue() ? "notification_permission_grant" : "notification_permission_deny", null, 6);
                CoroutineScope2 deferred2 = (CoroutineScope2) mutableState.getValue();
                if (deferred2 != null) {
                    ((CompletableResult) deferred2).complete(bool);
                }
                // Clearing the state after completing means a later result finds null and
                // completes nothing.
                mutableState.setValue(null);
                return UnitValue.INSTANCE;
            }
            case 8: {
                ListenerTicket dispatchContext = (ListenerTicket) left;
                ClickState clickState = (ClickState) right;
                MotionEvent motionEvent = (MotionEvent) object;
                // Masked action 0 is ACTION_DOWN. Only the callback's answer on a down decides
                // dispatchState, and later moves and ups call it but ignore its return, so the
                // state set at the last down stays for the rest of the gesture.
                if (motionEvent.getActionMasked() == 0) {
                    Boolean bClick = (Boolean) ((Callback2) clickState.get()).invoke(motionEvent);
                    dispatchContext.dispatchState = bClick.booleanValue() ? Dispatch.Dispatching : Dispatch.NotDispatching;
                } else {
                    ((Callback2) clickState.get()).invoke(motionEvent);
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                Receiver receiver = (Receiver) left;
                Sender sender = (Sender) right;
                Event event = (Event) object;
                event.getClass();
                // Forwards the non-null event to the receiver's handler together with the captured
                // sender.
                receiver.handler.handle(event, sender);
                return UnitValue.INSTANCE;
            }
            case 10: {
                Subject subject = (Subject) left;
                Callback callback = (Callback) right;
                // The subject gets the value before the optional callback does. A null callback
                // just skips the second step.
                subject.onNext(object);
                if (callback != null) {
                    callback.onResult(object);
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                Coordinator coordinator = (Coordinator) left;
                Throwable th = (Throwable) right;
                Throwable th2 = (Throwable) object;
                // The error and the ShutDown stage are set under one lock, so code holding the
                // same lock sees both changes or neither.
                synchronized (coordinator.lock) {
                    Throwable themselvesWithCause = th != null ? th : null;
                    // The incoming throwable is attached as suppressed only when both are non-null
                    // and it is not a cancellation. The recorded error is always the captured one,
                    // even if it is null.
                    if (themselvesWithCause != null && th2 != null) {
                        if (th2 instanceof CancellationException) {
                            th2 = null;
                        }
                        if (th2 != null) {
                            ScopeFactory.addSuppressed(themselvesWithCause, th2);
                        }
                    }
                    coordinator.error = th;
                    StateStore mutableState2 = coordinator.stage;
                    StartupStage startupStage = StartupStage.ShutDown;
                    mutableState2.getClass();
                    mutableState2.updateState(null, startupStage);
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) left;
                LifecycleObserver2 observerState = (LifecycleObserver2) right;
                Frame frame = (Frame) object;
                // The observer is registered only when the owner and its lifecycle both exist.
                LifecycleObserver lifecycleObserver = new LifecycleObserver(observerState, (byte) 0);
                if (lifecycleOwner != null) {
                    Lifecycle lifecycle2 = lifecycleOwner.getLifecycle();
                    if (lifecycle2 != null) {
                        lifecycle2.addObserver(lifecycleObserver);
                    }
                }
                // Without an owner there are no lifecycle callbacks, so the state jumps straight
                // to ON_RESUME's target state and is updated once by hand.
                if (lifecycleOwner == null) {
                    LifecycleEvent event2 = LifecycleEvent.ON_RESUME;
                    observerState.getClass();
                    observerState.state = event2.getTargetState();
                    observerState.update();
                }
                // The binding keeps the owner, observer and state together for whoever receives
                // it.
                return new LifecycleBinding(lifecycleOwner, lifecycleObserver, observerState, (byte) 3);
            }
            case 13: {
                ServiceBinder serviceBinder = (ServiceBinder) left;
                Binder binder = (Binder) right;
                Bundle bundle = (Bundle) object;
                bundle.getClass();
                binder.getClass();
                // Both the bundle and the binder are dereferenced before the holder is built, so a
                // null in either stops the call.
                return new BundleBinderHolder(bundle, binder).read(serviceBinder);
            }
            case 14: {
                ScopeHolder vm = (ScopeHolder) left;
                Object obj = right;
                Frame coroutineScope = (Frame) object;
                // Get-or-create: the first call for a key stores a new StoreEntry, and later calls
                // reuse it. Each call raises refCount by one, so two calls with the same key leave
                // it at 2 and share the entry.
                LruCache store = vm.getStore().entries;
                Object cache = store.get(obj);
                if (cache == null) {
                    Object created = new StoreEntry(obj);
                    store.put(obj, created);
                    cache = created;
                }
                StoreEntry entry = (StoreEntry) cache;
                entry.refCount++;
                EntryRef ref = new EntryRef(entry, vm, obj);
                return new SuspendedFlow(ref, (byte) 9);
            }
            case 15: {
                ScopeHolder vm2 = (ScopeHolder) left;
                Lifecycle life = (Lifecycle) right;
                Frame frame2 = (Frame) object;
                // Every call uses the one shared key, so all callers share a single entry and each
                // call adds one to its refCount.
                ButtonTags key = ButtonTags.SHARED_KEY;
                LruCache store2 = vm2.getStore().entries;
                Object obj2 = store2.get(key);
                if (obj2 == null) {
                    StoreEntry created2 = new StoreEntry(key);
                    store2.put(key, created2);
                    obj2 = created2;
                }
                StoreEntry entry2 = (StoreEntry) obj2;
                entry2.refCount++;
                EntryRef ref2 = new EntryRef(entry2, vm2, key);
                return new LifecycleBinding(ref2, life, vm2, (byte) 4);
            }
            case 16: {
                Context context = (Context) left;
                Supplier2 onDone = (Supplier2) right;
                ReportResult reportResult = (ReportResult) object;
                reportResult.getClass();
                // Shows the sent message when the report succeeded and the failure message
                // otherwise, using 0, which is Toast.LENGTH_SHORT, and then always runs onDone.
                Toast.makeText(context, reportResult.success ? R.string.report_sent_message : R.string.request_failed, 0).show();
                onDone.get();
                return UnitValue.INSTANCE;
            }
            case 17: {
                Action0 routeResultHandler = (Action0) left;
                CredentialsViewModel credentialsViewModel = (CredentialsViewModel) right;
                CredentialsEvent credentialsEvent = (CredentialsEvent) object;
                credentialsEvent.getClass();
                // A submit event runs the route handler before anything else, even when the
                // submission itself is skipped below.
                if (credentialsEvent instanceof SubmitClicked) {
                    routeResultHandler.run();
                }
                StateStore mutableState3 = credentialsViewModel.input;
                AppLog.tree.debug("action=" + credentialsEvent);
                // Each update retries until the compare-and-set succeeds
                if (credentialsEvent instanceof EmailChanged) {
                    Object value;
                    while (!mutableState3.compareAndSet(value = mutableState3.getValue(), ReportIssueInput.copy((ReportIssueInput) value, null, ((EmailChanged) credentialsEvent).value, null, 5))) {
                    }
                } else if (credentialsEvent instanceof DescriptionChanged) {
                    Object value2;
                    while (!mutableState3.compareAndSet(value2 = mutableState3.getValue(), ReportIssueInput.copy((ReportIssueInput) value2, null, null, ((DescriptionChanged) credentialsEvent).value, 3))) {
                    }
                } else if (credentialsEvent instanceof CategorySelected) {
                    Object value3;
                    while (!mutableState3.compareAndSet(value3 = mutableState3.getValue(), ReportIssueInput.copy((ReportIssueInput) value3, ((CategorySelected) credentialsEvent).category, null, null, 6))) {
                    }
                } else if (credentialsEvent instanceof PrimaryToggleChanged) {
                    // Toggle events write the checked value straight into their own state, with no
                    // retry loop.
                    StateStore stateFlow4 = credentialsViewModel.primaryToggle;
                    Boolean checked = ((PrimaryToggleChanged) credentialsEvent).checked;
                    stateFlow4.getClass();
                    stateFlow4.updateState(null, checked);
                } else if (credentialsEvent instanceof SecondaryToggleChanged) {
                    StateStore stateFlow5 = credentialsViewModel.secondaryToggle;
                    Boolean checked2 = ((SecondaryToggleChanged) credentialsEvent).checked;
                    stateFlow5.getClass();
                    stateFlow5.updateState(null, checked2);
                } else if (credentialsEvent.equals(SubmitClicked.INSTANCE)) {
                    StateStore stateFlow6 = credentialsViewModel.submitting;
                    if (!(Boolean) stateFlow6.getValue()) {
                        ReportIssueInput reportIssueInput2 = (ReportIssueInput) mutableState3.getValue();
                        ReportCategory reportCategory2 = reportIssueInput2.category;
                        if (reportCategory2 != null && credentialsViewModel.isValid(reportIssueInput2)) {
                            String categoryName = reportCategory2.name();
                            // Email and description are trimmed before they go into the payload.
                            // The untrimmed description is the one sent to analytics.
                            String email = TextUtil.trim(reportIssueInput2.email).toString();
                            String description = TextUtil.trim(reportIssueInput2.description).toString();
                            credentialsViewModel.reportFactory.getClass();
                            ReportPayload reportPayload = new ReportPayload(categoryName, email, description);
                            String analyticsKey = reportCategory2.analyticsKey;
                            AnalyticsReporter analyticsReporter = credentialsViewModel.analytics;
                            analyticsReporter.getClass();
                            analyticsKey.getClass();
                            AnalyticsReporter.reportEvent(analyticsReporter, "report_submit_click", new Param(description, analyticsKey, null, (byte) 2), 2);
                            // The flag is set before the worker is launched on the io dispatcher,
                            // so a second submit arriving meanwhile is dropped by the check above.
                            stateFlow6.updateState(null, Boolean.TRUE);
                            DispatcherRef ioDispatcher = DispatcherSource.io;
                            CoroutineBuilders.launch(ProtoWriter2.scopeOf(credentialsViewModel), Dispatchers2.io, null, new WorkerBlock(credentialsViewModel, reportPayload, analyticsKey, null, (byte) 7), 2);
                        }
                    }
                } else {
                    // Any other event type ends here and returns null instead of unit.
                    Errors.noWhenBranchMatched();
                    return null;
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                Holder holder = (Holder) left;
                Value value4 = (Value) right;
                Value value5 = (Value) object;
                // Pairs the captured value with the incoming one, in that order, as the holder's
                // current value.
                Pair pair = new Pair(value4, value5);
                holder.current.setValue(pair);
                return UnitValue.INSTANCE;
            }
            case 19: {
                StateSnapshot snapshot = (StateSnapshot) left;
                SpecHolder converter = (SpecHolder) right;
                Velocity velocity = (Velocity) object;
                // Direction is -1 when reversed and 1 otherwise. The delta is built with copy mode
                // 1 for horizontal orientation and mode 2 for any other, then scaled by the
                // direction and passed to dispatchScroll.
                float direction = velocity.reversed ? -1.0f : 1.0f;
                long delta = velocity.delta;
                snapshot.dispatchScroll(1, FlowSignal.times(direction, converter.orientation == Orientation.Horizontal ? FlowSignal.copy(delta, 0.0f, 1) : FlowSignal.copy(delta, 0.0f, 2)));
                return UnitValue.INSTANCE;
            }
            case 20: {
                DrawDelegate drawResource = (DrawDelegate) left;
                Style item = (Style) right;
                DrawContext measurable = (DrawContext) object;
                // Always places at the origin, using the item's layer block.
                DrawContext.placeWithLayer(measurable, drawResource, 0, 0, item.layerBlock, 4);
                return UnitValue.INSTANCE;
            }
            case 21: {
                Function2 dispatchChecker = (Function2) left;
                FieldHolder clickEntry = (FieldHolder) right;
                Boolean dispatched = (Boolean) object;
                dispatched.getClass();
                // Forwards the entry's key and the non-null flag to the checker. Boolean.valueOf
                // re-wraps the same value.
                dispatchChecker.invoke(clickEntry.key, Boolean.valueOf(dispatched.booleanValue()));
                return UnitValue.INSTANCE;
            }
            case 22: {
                SplitTunnelingUiModel model = (SplitTunnelingUiModel) left;
                Function3 composable = (Function3) right;
                LazyListScope lazyListBuilder = (LazyListScope) object;
                lazyListBuilder.getClass();
                List apps = model.apps;
                ServerConfig config = new ServerConfig((byte) 21);
                // The item count is read once, so apps added later are not included in this
                // registration.
                int size = apps.size();
                ItemProvider itemProvider = new ItemProvider(config, apps, (byte) 7);
                KeyProvider keyProvider = new KeyProvider(apps, (byte) 1);
                ItemContent itemContent = new ItemContent(apps, composable);
                // Registers the items with providers for their content type and keys, and with a
                // composable lambda that renders each app through the captured composable.
                lazyListBuilder.items(size, itemProvider, keyProvider, new ComposableLambda(802480018, true, itemContent));
                return UnitValue.INSTANCE;
            }
            case 23: {
                StreamState basicProvider = (StreamState) left;
                Sink2 basicSink = (Sink2) right;
                Event basicEvent = (Event) object;
                basicEvent.getClass();
                // Like the receiver branch, this forwards the non-null event and the captured sink
                // to the handler.
                basicProvider.handler.handle(basicEvent, basicSink);
                return UnitValue.INSTANCE;
            }
            case 24: {
                Supplier2 provider = (Supplier2) left;
                Provider provider0 = (Provider) right;
                Closeable loadSession = (Closeable) object;
                // The supplier always runs first. The session is then closed when there is no
                // check provider or when that provider answers true.
                provider.get();
                if (provider0 == null || ((Boolean) provider0.provide()).booleanValue()) {
                    loadSession.close();
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                Region region = (Region) left;
                FlagSource flagSource = ((NodeState) right).flagSource;
                ModifierNode node = (ModifierNode) object;
                Layers layers = (Layers) region.item;
                LayerData layerDataOrNull = layers.latest();
                // Builds one transform from the latest layer data: root, then primary if flag bit
                // 1 is set, then secondary for bit 2, then tertiary for bit 4. Each combine is
                // called on the result so far and may receive null.
                Transform mapOffset = layerDataOrNull != null ? layerDataOrNull.root : null;
                LayerData layerDataOrNull2;
                // Example with flags 5 and root R: bit 1 gives R.combine(primary), bit 2 is clear
                // so the next step combines with null, and bit 4 then combines that result with
                // tertiary. latest() is read again for each flag.
                Transform peek = (flagSource.getFlags() & 1) != 0 && (layerDataOrNull2 = layers.latest()) != null ? layerDataOrNull2.primary : null;
                if (mapOffset != null) {
                    peek = mapOffset.combine(peek);
                }
                LayerData layerDataOrNull3;
                Transform tCombine = (flagSource.getFlags() & 2) != 0 && (layerDataOrNull3 = layers.latest()) != null ? layerDataOrNull3.secondary : null;
                if (peek != null) {
                    tCombine = peek.combine(tCombine);
                }
                Transform tertiary = null;
                if ((flagSource.getFlags() & 4) != 0) {
                    LayerData layerDataOrNull4 = layers.latest();
                    if (layerDataOrNull4 != null) {
                        tertiary = layerDataOrNull4.tertiary;
                    }
                }
                // With nothing from root, primary or secondary, the combined value is just
                // tertiary, which may be null.
                Object combined = tCombine != null ? tCombine.combine(tertiary) : tertiary;
                ValueRef ref = new ValueRef();
                // The node's handle is replaced by a new kind-27 lambda that holds a fresh ref,
                // the region and the combined transform.
                node.handle = node.factory.create(new ActionLambda2(ref, region, combined, (byte) 27));
                return UnitValue.INSTANCE;
            }
            case 26: {
                LayoutState layoutTracker = (LayoutState) left;
                Region region2 = (Region) right;
                DrawTarget drawTarget = (DrawTarget) object;
                PathWrapper path3 = null;
                LayoutKey lastKey = layoutTracker.key;
                ObservableValue currentState = layoutTracker.state;
                LayoutValue currentValue = (LayoutValue) currentState.getValue();
                Object currentLayout = currentValue != null ? currentValue.input.key : null;
                // The path is built only when the tracker's key matches the current layout value's
                // input key. Otherwise, or when there is no value or the clamped range is null,
                // the outline is left as it was.
                if (lastKey.equals(currentLayout)) {
                    LayoutValue currentValue2 = (LayoutValue) currentState.getValue();
                    if (currentValue2 != null) {
                        Metrics metrics = currentValue2.metrics;
                        Region region3 = LayoutState.clampRange(region2, currentValue2);
                        if (region3 != null) {
                            int end = region3.end;
                            int start = region3.start;
                            path3 = currentValue2.getPathForRange(start, end);
                            Payload firstPoint = currentValue2.boxAt(start);
                            Payload lastPoint = currentValue2.boxAt(end - 1);
                            // For a range on one line, startX is the smaller left edge of the
                            // first and last boxes: lefts 40 and 12 give 12. A range spanning
                            // lines starts at x 0, and startY is the first box's top.
                            float startX = metrics.lineOf(start) == metrics.lineOf(end + -1) ? Math.min(lastPoint.left, firstPoint.left) : 0.0f;
                            float startY = firstPoint.top;
                            // Packs both coordinates and flips their signs to move the path to the origin
                            long coordinatesCentral = ((long) Float.floatToRawIntBits(startX) << 32
                                    | Float.floatToRawIntBits(startY) & 4294967295L) ^ (-9223372034707292160L);
                            // The matrix is created once and reset on later calls, so translations
                            // do not build up on the reused matrix.
                            if (path3.matrix == null) {
                                Matrix matrix = new Matrix();
                                path3.matrix = matrix;
                            } else {
                                Matrix matrix2 = path3.matrix;
                                matrix2.reset();
                            }
                            Matrix matrix3 = path3.matrix;
                            matrix3.setTranslate(Float.intBitsToFloat((int) (coordinatesCentral >> 32)), Float.intBitsToFloat((int) (coordinatesCentral & 4294967295L)));
                            Path path4 = path3.path;
                            Matrix matrix4 = path3.matrix;
                            // Transforming the path with the translation moves the range's
                            // top-left corner to the origin.
                            path4.transform(matrix4);
                        }
                    }
                }
                // The outline is set and clipping enabled only when a path was built.
                if (path3 != null) {
                    PathNodeResult pathResult = new PathNodeResult(path3);
                    drawTarget.setOutline(pathResult);
                    drawTarget.setClipEnabled(true);
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                ArrayList pathItems = (ArrayList) left;
                ArrayList rectItems = (ArrayList) right;
                DrawContext contentDrawScope4 = (DrawContext) object;
                // Either list may be null. Path items are placed first at their fixed packed
                // offsets.
                if (pathItems != null) {
                    for (int i2 = 0; i2 < pathItems.size(); i2++) {
                        PairEntry pair2 = (PairEntry) pathItems.get(i2);
                        DrawDelegate it = (DrawDelegate) pair2.first;
                        Object offsetValue = pair2.second;
                        long j2 = ((TimeoutCommand) offsetValue).packedValue;
                        DrawContext.placeAt(contentDrawScope4, it, j2);
                    }
                }
                if (rectItems != null) {
                    for (int i3 = 0; i3 < rectItems.size(); i3++) {
                        PairEntry pair3 = (PairEntry) rectItems.get(i3);
                        DrawDelegate it2 = (DrawDelegate) pair3.first;
                        Supplier2 offsetSupplier = (Supplier2) pair3.second;
                        // Rect items ask their supplier for an offset on every call, and a null
                        // supplier places the item at 0L, the origin.
                        long j3 = offsetSupplier != null ? ((TimeoutCommand) offsetSupplier.get()).packedValue : 0L;
                        DrawContext.placeAt(contentDrawScope4, it2, j3);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                CoroutineScope factory = (CoroutineScope) left;
                ViewScope viewScope = (ViewScope) right;
                Frame it3 = (Frame) object;
                // CoroutineStart.UNDISPATCHED runs the retry block on the current thread up to its
                // first suspension before launch returns.
                CoroutineBuilders.launch(factory, null, CoroutineStart.UNDISPATCHED, new Retry(viewScope, null), 1);
                return new Placeholder((byte) 3);
            }
            default: {
                Thread thread = (Thread) left;
                CoroutineScope coroutineScope2 = (CoroutineScope) right;
                Supplier2 resultProvider = (Supplier2) object;
                // On the captured thread the supplier runs right away and inline. From any other
                // thread it is handed to a coroutine launched in the captured scope.
                if (thread == Thread.currentThread()) {
                    resultProvider.get();
                } else {
                    CoroutineBuilders.launch(coroutineScope2, null, null, new Task2(resultProvider, null, (byte) 3), 3);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
