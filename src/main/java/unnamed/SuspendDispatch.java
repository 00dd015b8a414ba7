/*
 * Packs twenty unrelated two-argument suspend blocks into one class, and the byte label chooses
 * which body runs. A call to f builds a fresh copy through n, bound to the given continuation. It
 * then runs that copy's p with the unit as the resume value. n gives the copy the same auxValue,
 * and for capturedValue either this instance's value or the scope argument, depending on the
 * label. So capturedValue is input that p reads, while auxValue never changes after construction.
 * Any throwable escaping a body is rethrown unchanged.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Unit;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

/**
 * Two-argument suspend block whose body is selected by {@code label}.
 */
public final class SuspendDispatch extends SuspendLambdaFrame implements Lambda2 {

    /**
     * Chooses the body in f, n and p; n gives the copy the same label, except that any value it
     * does not list becomes 20.
     */
    public final byte label;
    /**
     * For labels 0, 1, 2, 9, 10, 13, 14, 18, 19 and 20, n carries this over from the current
     * instance; for 3 to 8, 11, 12, 15 and 17, n sets it to the scope argument, which is why it is
     * not final.
     */
    public Object capturedValue;
    /**
     * Second input of the body, fixed at construction; its type depends on label, for example a
     * Set of package names for label 0 or a PackageManager for label 1.
     */
    public final Object auxValue;

    /**
     * Used by n for labels whose body reads a value carried over from this instance rather than
     * the scope.
     */
    public SuspendDispatch(Object captured, Object aux, Continuation continuation, byte label) {
        super(2, continuation);
        this.label = label;
        this.capturedValue = captured;
        this.auxValue = aux;
    }

    /**
     * Leaves capturedValue null; n fills it with the scope straight after calling this.
     */
    public SuspendDispatch(Object aux, Continuation continuation, byte label) {
        super(2, continuation);
        this.label = label;
        this.auxValue = aux;
    }

    /**
     * Fixes the label to 4, for a block that hands a producer scope's channel to body.
     */
    public SuspendDispatch(Continuation continuation, ChannelConsumer body) {
        super(2, continuation);
        this.label = 4;
        this.auxValue = body;
    }

    /**
     * The scope is cast to the type the label expects before n runs, so a scope of another type
     * fails with ClassCastException before any body starts.
     */
    @Override
    public final Object f(Object scope, Object cont) {
        byte currentLabel = this.label;
        Unit unit = Unit.INSTANCE;
        switch (currentLabel) {
            case 0:
                // The value of p is returned as is, so for label 0 the caller receives the
                // filtered set of package names.
                return ((SuspendDispatch) n((Continuation) cont, (CoroutineScope) scope)).p(unit);
            case 1:
                return ((SuspendDispatch) n((Continuation) cont, (CoroutineScope) scope)).p(unit);
            // Labels 2, 7, 9, 10, 12, 13, 18 and 19 discard the body's value and always return
            // the unit.
            case 2:
                ((SuspendDispatch) n((Continuation) cont, (CoroutineScope) scope)).p(unit);
                return unit;
            case 3:
                return ((SuspendDispatch) n((Continuation) cont, (CoroutineScope) scope)).p(unit);
            case 4:
                // Label 4 expects a ProducerScope, because its body reads the channel from it.
                return ((SuspendDispatch) n((Continuation) cont, (ProducerScope) scope)).p(unit);
            case 5:
                return ((SuspendDispatch) n((Continuation) cont, (ResultState) scope)).p(unit);
            case 6:
                return ((SuspendDispatch) n((Continuation) cont, (CoroutineScope) scope)).p(unit);
            case 7:
                ((SuspendDispatch) n((Continuation) cont, (CoroutineScope) scope)).p(unit);
                return unit;
            case 8:
                return ((SuspendDispatch) n((Continuation) cont, (ConfigHolder) scope)).p(unit);
            case 9:
                ((SuspendDispatch) n((Continuation) cont, (CoroutineScope) scope)).p(unit);
                return unit;
            case 10:
                ((SuspendDispatch) n((Continuation) cont, (CoroutineScope) scope)).p(unit);
                return unit;
            case 11:
                return ((SuspendDispatch) n((Continuation) cont, (CoroutineScope) scope)).p(unit);
            case 12:
                ((SuspendDispatch) n((Continuation) cont, (StateScope) scope)).p(unit);
                return unit;
            case 13:
                ((SuspendDispatch) n((Continuation) cont, (CoroutineScope) scope)).p(unit);
                return unit;
            case 14:
                return ((SuspendDispatch) n((Continuation) cont, (CoroutineScope) scope)).p(unit);
            case 15:
                return ((SuspendDispatch) n((Continuation) cont, (CoroutineScope) scope)).p(unit);
            case 17:
                return ((SuspendDispatch) n((Continuation) cont, (StateScope) scope)).p(unit);
            case 18:
                ((SuspendDispatch) n((Continuation) cont, (CoroutineScope) scope)).p(unit);
                return unit;
            case 19:
                ((SuspendDispatch) n((Continuation) cont, (CoroutineScope) scope)).p(unit);
                return unit;
            // Every label not matched above, including 16 and 20, casts the scope to
            // MessageResultProto, and n then builds a label-20 copy.
            default:
                return ((SuspendDispatch) n((Continuation) cont, (MessageResultProto) scope)).p(unit);
        }
    }

    /**
     * Builds the copy that actually runs, bound to completion, so one SuspendDispatch can be
     * invoked many times with each run getting its own instance. Labels that need the scope store
     * it in the copy's capturedValue; the others ignore scope.
     */
    @Override
    public final Continuation n(Continuation completion, Object scope) {
        byte currentLabel = this.label;
        Object aux = this.auxValue;
        switch (currentLabel) {
            case 0:
                return new SuspendDispatch((InstalledAppsLoader) this.capturedValue, (Set) aux, completion, (byte) 0);
            case 1:
                return new SuspendDispatch((ResolveInfo) this.capturedValue, (PackageManager) aux, completion, (byte) 1);
            case 2:
                return new SuspendDispatch((PendingFlagState) this.capturedValue, (Function1) aux, completion, (byte) 2);
            case 3:
                // Pattern for labels 3 to 8, 11, 12, 15 and 17: the two-argument constructor
                // leaves capturedValue null, so the scope is written right after.
                SuspendDispatch cont3 = new SuspendDispatch((SingleJobRunner) aux, completion, (byte) 3);
                cont3.capturedValue = scope;
                return cont3;
            case 4:
                SuspendDispatch cont4 = new SuspendDispatch(completion, (ChannelConsumer) aux);
                cont4.capturedValue = scope;
                return cont4;
            case 5:
                SuspendDispatch cont5 = new SuspendDispatch((SuccessState) aux, completion, (byte) 5);
                cont5.capturedValue = scope;
                return cont5;
            case 6:
                SuspendDispatch cont6 = new SuspendDispatch((Supplier2) aux, completion, (byte) 6);
                cont6.capturedValue = scope;
                return cont6;
            case 7:
                SuspendDispatch cont7 = new SuspendDispatch((LifecycleWatcher) aux, completion, (byte) 7);
                cont7.capturedValue = scope;
                return cont7;
            case 8:
                SuspendDispatch cont8 = new SuspendDispatch((Map) aux, completion, (byte) 8);
                cont8.capturedValue = scope;
                return cont8;
            case 9:
                return new SuspendDispatch((FlagHolder) this.capturedValue, (RequestDeduplicator) aux, completion, (byte) 9);
            case 10:
                return new SuspendDispatch((ArrayList) this.capturedValue, (SheetController) aux, completion, (byte) 10);
            case 11:
                SuspendDispatch cont11 = new SuspendDispatch((CacheStorage) aux, completion, (byte) 11);
                cont11.capturedValue = scope;
                return cont11;
            case 12:
                SuspendDispatch cont12 = new SuspendDispatch((VpnProtocol) aux, completion, (byte) 12);
                cont12.capturedValue = scope;
                return cont12;
            case 13:
                return new SuspendDispatch((StateUpdater) this.capturedValue, (LifecycleState) aux, completion, (byte) 13);
            case 14:
                return new SuspendDispatch((VpnHttpClients) this.capturedValue, (ComponentContext) aux, completion, (byte) 14);
            case 15:
                SuspendDispatch cont15 = new SuspendDispatch((Lambda2) aux, completion, (byte) 15);
                cont15.capturedValue = scope;
                return cont15;
            case 17:
                SuspendDispatch cont17 = new SuspendDispatch((Set) aux, completion, (byte) 17);
                cont17.capturedValue = scope;
                return cont17;
            case 18:
                return new SuspendDispatch((ExpiringEntry) this.capturedValue, (SharedElementEntry) aux, completion, (byte) 18);
            case 19:
                return new SuspendDispatch((String) this.capturedValue, (BackgroundStore) aux, completion, (byte) 19);
            // Any other label, such as 16 or 20, yields a label-20 copy, whose body reads
            // capturedValue as a Range that may be null.
            default:
                return new SuspendDispatch((Range) this.capturedValue, (MessageEncoder) aux, completion, (byte) 20);
        }
    }

    /**
     * Runs the body chosen by label. obj is the resume value, which f always passes as the unit,
     * and every body hands it to ResultUtil.throwIfFailure before its main work.
     */
    @Override
    public final Object p(Object obj) {
        try {
            byte currentLabel = this.label;
            Object result = null;
            Unit unit = Unit.INSTANCE;
            Object aux = this.auxValue;
            switch (currentLabel) {
                case 0:
                    ResultUtil.throwIfFailure(obj);
                    // The package manager comes from the context of the loader held in
                    // capturedValue.
                    PackageManager pm = ((InstalledAppsLoader) this.capturedValue).context.getPackageManager();
                    Iterable pkgs = (Iterable) aux;
                    // A LinkedHashSet keeps input order and drops duplicate names. Names for which
                    // getApplicationInfo throws NameNotFoundException are left out, so input [a,
                    // b, a] where only b is not installed gives [a].
                    Collection filtered = new LinkedHashSet();
                    for (Object pkg : pkgs) {
                        String pkgName = (String) pkg;
                        pm.getClass();
                        try {
                            // Only whether the lookup succeeds matters; its result is unused, and
                            // flag 0 asks for no extra data.
                            pm.getApplicationInfo(pkgName, 0);
                            filtered.add(pkg);
                        } catch (PackageManager.NameNotFoundException ignored) {
                        }
                    }
                    return filtered;
                case 1:
                    ResultUtil.throwIfFailure(obj);
                    ResolveInfo ri = (ResolveInfo) this.capturedValue;
                    String pkgName = ri.activityInfo.packageName;
                    // The label is loaded through the PackageManager held in auxValue.
                    return new AppInfo2(Objects.requireNonNull(pkgName),
                            ri.loadLabel((PackageManager) aux).toString(),
                            Objects.requireNonNull(Uri.parse("android.resource://" + pkgName + "/" + ri.getIconResource())));
                case 2:
                    ResultUtil.throwIfFailure(obj);
                    PendingFlagState state = (PendingFlagState) this.capturedValue;
                    // The flag is read and cleared before acting, so the callback runs only when
                    // the flag was true, and a second run without a new true value does nothing.
                    boolean wasAutoLogin = (Boolean) state.flag.getValue();
                    state.flag.setValue(Boolean.FALSE);
                    if (wasAutoLogin) {
                        ((Function1) aux).invoke(FlagEvent.INSTANCE);
                    }
                    return unit;
                case 3:
                    CoroutineScope scope3 = (CoroutineScope) this.capturedValue;
                    ResultUtil.throwIfFailure(obj);
                    SingleJobRunner job3 = (SingleJobRunner) aux;
                    // activeJob holds the running job; getAndSet(null) takes the previous one out,
                    // and it is passed to the TaskContinuation of the newly launched job.
                    AtomicReference ref3 = job3.activeJob;
                    ResultCallback2 oldJob3 = (ResultCallback2) ref3.getAndSet(null);
                    CoroutineScopeRef newJob3 = CoroutineBuilders.launchJob(scope3, null, null,
                            new TaskContinuation(oldJob3, job3, null, (byte) 5), 3);
                    // Installs the new job. It returns true once the slot swaps from null to it.
                    // It returns false as soon as a non-null value is seen there, meaning a
                    // concurrent run stored its own job first, and then the new job is not kept. A
                    // failed swap that finds null again retries.
                    while (true) {
                        if (ref3.compareAndSet(null, newJob3)) {
                            return true;
                        }
                        if (ref3.get() != null) {
                            return false;
                        }
                    }
                case 4:
                    ResultUtil.throwIfFailure(obj);
                    ProducerScope producer = (ProducerScope) this.capturedValue;
                    producer.getClass();
                    // The scope must be a ChannelProducer; its channel goes to the consumer in
                    // auxValue, whose result becomes the block's result.
                    ProducerChannel channel = ((ChannelProducer) producer).channel();
                    return ((ChannelConsumer) aux).invoke(channel);
                case 5:
                    ResultState state5 = (ResultState) this.capturedValue;
                    ResultUtil.throwIfFailure(obj);
                    // Returns false for any non-success state, otherwise whether its index is at
                    // most the reference index in auxValue; e.g. indexes 3 and 5 give true, 6 and
                    // 5 give false.
                    if (!(state5 instanceof SuccessState)) return false;
                    return ((SuccessState) state5).index <= ((SuccessState) aux).index;
                case 6:
                    ResultUtil.throwIfFailure(obj);
                    CoroutineContext ctx6 = ((CoroutineScope) this.capturedValue).getCoroutineContext();
                    Supplier2 supplier6 = (Supplier2) aux;
                    try {
                        // lets the compiler accept the InterruptedException handler below
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // The guard is registered as a handler on the job of the scope's context;
                        // release in the finally block runs whether produce returns or throws.
                        BlockingCoroutine guard6 = new BlockingCoroutine();
                        guard6.loop = CoroutineBuilders.registerHandler(CoroutineBuilders.jobOf(ctx6), true, guard6);
                        // The state is read with a volatile load. For 0, a compare-and-swap from 0
                        // to 0 confirms it is unchanged and is retried if it fails; 2 and 3 also
                        // let the supplier run. Any other value goes to failOnState.
                        while (true) {
                            Unsafe unsafe6 = UnsafeHolder.UNSAFE;
                            long offset6 = BlockingCoroutine.STATE_OFFSET;
                            int state6 = unsafe6.getIntVolatile(guard6, offset6);
                            if (state6 != 0) {
                                if (state6 != 2 && state6 != 3) {
                                    BlockingCoroutine.failOnState(state6);
                                    throw null;
                                }
                            } else if (!unsafe6.compareAndSwapInt(guard6, offset6, state6, 0)) {
                                continue;
                            }
                            try {
                                return supplier6.produce();
                            } finally {
                                guard6.release();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt while the supplier blocks surfaces as a
                        // CancellationException that keeps the InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                case 7:
                    ResultUtil.throwIfFailure(obj);
                    CoroutineScope scope7 = (CoroutineScope) this.capturedValue;
                    LifecycleWatcher obs7 = (LifecycleWatcher) aux;
                    ObservedLifecycle lifecycle7 = obs7.lifecycle;
                    // Registers the watcher with its lifecycle when the registry's current state
                    // compares at or above INITIALIZED; otherwise the scope's context is cancelled
                    // without a cause.
                    if (((LifecycleRegistry) lifecycle7).getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle7.register(obs7);
                    } else {
                        CoroutineBuilders.cancelContext(scope7.getCoroutineContext(), null);
                    }
                    return unit;
                case 8:
                    ConfigHolder cacheManager8 = (ConfigHolder) this.capturedValue;
                    ResultUtil.throwIfFailure(obj);
                    // Starts from a builder of the current holder and empties its values map and
                    // its sources. After the merge below, the result's values and sources come
                    // only from the map in auxValue.
                    ProtoBuilder builder8 = (ConfigHolderBuilder) cacheManager8.r();
                    // ensureMutable comes before each direct edit of a builder's message; every
                    // builder below keeps the same pairing.
                    builder8.ensureMutable();
                    ((ConfigHolder) builder8.message).mutableValues().clear();
                    builder8.ensureMutable();
                    ((ConfigHolder) builder8.message).clearSources();
                    Map configs8 = (Map) aux;
                    ConfigEntryArray[] reverse8 = ConfigConstants.ENTRIES;
                    configs8.getClass();
                    ProtoBuilder convertedBuilder8 = ConfigHolder.newBuilder();
                    // Keys with a null namespace go into the values map under the key name, and a
                    // repeated name replaces the earlier value. Keys with a namespace become
                    // ConfigSource messages holding name, namespace and value, appended in map
                    // iteration order.
                    for (Map.Entry entry8 : (Set<Map.Entry>) configs8.entrySet()) {
                        ConfigKey configKey8 = (ConfigKey) entry8.getKey();
                        ConfigEntry entry8value = (ConfigEntry) entry8.getValue();
                        String packageName8 = configKey8.namespace;
                        String configKeyName8 = configKey8.name;
                        if (packageName8 == null) {
                            ConfigValue configValue8 = ConfigConstants.toValue(entry8value);
                            // A key without a namespace must still have a name, or this throws
                            // NullPointerException.
                            Objects.requireNonNull(configKeyName8);
                            convertedBuilder8.ensureMutable();
                            ((ConfigHolder) convertedBuilder8.message).mutableValues().put(configKeyName8, configValue8);
                        } else {
                            ProtoBuilder entryBuilder8 = ConfigSource.newBuilder();
                            entryBuilder8.ensureMutable();
                            ((ConfigSource) entryBuilder8.message).setName(configKeyName8);
                            entryBuilder8.ensureMutable();
                            ((ConfigSource) entryBuilder8.message).setNamespace(packageName8);
                            ConfigValue configValue8 = ConfigConstants.toValue(entry8value);
                            entryBuilder8.ensureMutable();
                            ((ConfigSource) entryBuilder8.message).setValue(configValue8);
                            ConfigSource built = (ConfigSource) entryBuilder8.buildMessage();
                            convertedBuilder8.ensureMutable();
                            ((ConfigHolder) convertedBuilder8.message).addSource(built);
                        }
                    }
                    ConfigHolder converted8 = (ConfigHolder) convertedBuilder8.buildMessage();
                    // Merging into the cleared builder keeps the holder's other fields and adds
                    // the converted values and sources.
                    builder8.mergeMessage(converted8);
                    return builder8.buildMessage();
                case 9:
                    ResultUtil.throwIfFailure(obj);
                    // Runs the deduplicator's current pending operation only when the flag is not
                    // set; with no current operation nothing happens.
                    if (!((FlagHolder) this.capturedValue).isSet) {
                        PendingOperation op9 = ((RequestDeduplicator) aux).getCurrentState();
                        if (op9 != null) {
                            op9.run();
                        }
                    }
                    return unit;
                case 10:
                    ResultUtil.throwIfFailure(obj);
                    ArrayList oldValue10 = (ArrayList) this.capturedValue;
                    SheetController sheet10 = (SheetController) aux;
                    // An empty list makes the block return the unit.
                    if (oldValue10.size() > 0) {
                        Object selectedItem10 = oldValue10.get(0);
                        if (selectedItem10 == null) {
                            sheet10.getClass();
                            ItemList listing10 = SheetLookup.stateOf(sheet10).items;
                            new ArrayList(listing10.size());
                            if (listing10.size() > 0) {
                                listing10.get(0).getClass();
                                ErrorHandler.throwClassCast();
                            } else {
                                throw null;
                            }
                        } else {
                            ErrorHandler.throwClassCast();
                        }
                    } else {
                        result = unit;
                    }
                    return result;
                case 11:
                    CoroutineScope scope11 = (CoroutineScope) this.capturedValue;
                    ResultUtil.throwIfFailure(obj);
                    CacheStorage cache11 = (CacheStorage) aux;
                    // Launches two collectors over the same cache in the scope, variants 0 and 1,
                    // and returns only the second one's job; the first job is not kept.
                    CoroutineBuilders.launchJob(scope11, null, null, new FlowCollectorCoroutine(cache11, null, (byte) 0), 3);
                    return CoroutineBuilders.launchJob(scope11, null, null, new FlowCollectorCoroutine(cache11, null, (byte) 1), 3);
                case 12:
                    ResultUtil.throwIfFailure(obj);
                    StateScope settings12 = (StateScope) this.capturedValue;
                    PreferenceKey key12 = AppSettingsStore.PRIMARY_KEY;
                    // Stores the protocol's enum constant name as a string under MODE_KEY in the
                    // scope.
                    settings12.put(AppSettingsStore.MODE_KEY, ((VpnProtocol) aux).name());
                    return unit;
                case 13:
                    ResultUtil.throwIfFailure(obj);
                    StateUpdater builder13 = (StateUpdater) this.capturedValue;
                    // The state is assigned before refresh so that refresh works from the new
                    // value.
                    builder13.state = (LifecycleState) aux;
                    builder13.refresh();
                    return unit;
                case 14:
                    ResultUtil.throwIfFailure(obj);
                    // The client is obtained from quickClient by get() on every run of this block.
                    HttpClientFactory restClient = (HttpClientFactory) ((VpnHttpClients) this.capturedValue).quickClient.get();
                    ComponentContext session14 = (ComponentContext) aux;
                    restClient.getClass();
                    // Executes the call synchronously through the performance-monitoring OkHttp
                    // wrapper, blocking the current thread until a response arrives.
                    CallResponse response = FirebasePerfOkHttpClient.execute(new HttpCall(restClient, session14));
                    Boolean success14;
                    // If reading the success flag throws, the response is closed with that
                    // throwable as cause and the throwable is rethrown; otherwise the response is
                    // closed normally before the flag is returned.
                    try {
                        success14 = response.successful;
                    } catch (Throwable thr) {
                        try {
                            throw thr;
                        } finally {
                            PathDrawer.closeWithCause(response, thr);
                        }
                    }
                    response.close();
                    return success14;
                case 15:
                    ResultUtil.throwIfFailure(obj);
                    // The scope's context must hold an ExecutorBase under LOOP_KEY; getClass fails
                    // with NullPointerException when the element is missing.
                    ContextElement ctx15 = ((CoroutineScope) this.capturedValue).getCoroutineContext().get(ContextKeys.LOOP_KEY);
                    Lambda2 action15 = (Lambda2) aux;
                    ctx15.getClass();
                    ExecutorBase infobarDelegate15 = (ExecutorBase) ctx15;
                    result = infobarDelegate15;
                    Deferred2 httpQuery15 = ScopeFactory.newDeferred();
                    SpeedTestWarmup taskCancelation15 = new SpeedTestWarmup(httpQuery15, action15, null, (byte) 0);
                    // Starts the warmup on that executor in the global scope with the undispatched
                    // start mode, handing it the new deferred and the action from auxValue.
                    CoroutineBuilders.startInContext(GlobalScope.INSTANCE, infobarDelegate15, StartMode.UNDISPATCHED, taskCancelation15);
                    // When the deferred is not yet done, runs the executor's loop with a
                    // SettingsUpdate over the deferred and returns what runLoop returns, and an
                    // InterruptedException restarts the check. Only a deferred already done here
                    // makes the block return its completed value.
                    while (!httpQuery15.isDone()) {
                        try {
                            // lets the compiler accept the InterruptedException handler below
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            result = ButtonLauncher.runLoop(infobarDelegate15, new SettingsUpdate(httpQuery15, null, (byte) 23));
                        } catch (InterruptedException e15) {
                            continue;
                        }
                        return result;
                    }
                    result = httpQuery15.completedValue();
                    return result;
                case 17:
                    StateScope settings17 = (StateScope) this.capturedValue;
                    ResultUtil.throwIfFailure(obj);
                    Map settingsAsMap17 = settings17.asMap();
                    Set keys17 = settingsAsMap17.keySet();
                    // Collects the names of the keys currently in the scope, presizing the list
                    // through CollectionUtil.sizeOrDefault with 10 as the default.
                    ArrayList currentKeys17 = new ArrayList(CollectionUtil.sizeOrDefault(keys17, 10));
                    for (PreferenceKey key17 : (Iterable<PreferenceKey>) keys17) {
                        currentKeys17.add(key17.name);
                    }
                    Set newKeys17 = (Set) aux;
                    // Returns true if some name in auxValue is missing from the current names, or
                    // if auxValue is the EmptySets instance itself; any other empty set gives
                    // false. E.g. current {a, b} with wanted {a, c} gives true, and wanted {a}
                    // gives false.
                    if (newKeys17 != EmptySets.INSTANCE) {
                        Iterable missing17 = newKeys17;
                        if (!(missing17 instanceof Collection) || !((Collection) missing17).isEmpty()) {
                            Iterator it17 = missing17.iterator();
                            while (it17.hasNext()) {
                                String key17in = (String) it17.next();
                                if (!currentKeys17.contains(key17in)) {
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                    return true;
                case 18:
                    ResultUtil.throwIfFailure(obj);
                    ExpiringEntry expiredEntry18 = (ExpiringEntry) this.capturedValue;
                    // Removes the entry's key from its owner's queue only while the entry's
                    // tracker is still active.
                    if (expiredEntry18.tracker.isActive()) {
                        expiredEntry18.owner.queue.remove(expiredEntry18.key);
                    }
                    return unit;
                case 19:
                    BackgroundStore screen19 = (BackgroundStore) aux;
                    ResultUtil.throwIfFailure(obj);
                    Logger2 logger19 = AppLog.logger;
                    String creationDate19 = (String) this.capturedValue;
                    // The string in capturedValue is logged and passed to checkUrl with the
                    // context's package name and the current options. Any Exception from getting
                    // the checker or from the call is logged and swallowed, so the block still
                    // returns the unit.
                    logger19.debug("check ".concat(creationDate19));
                    try {
                        CheckerHolder checker19 = (CheckerHolder) screen19.checker.getValue();
                        Context context19 = screen19.context;
                        checker19.checkUrl(context19, creationDate19, context19.getPackageName(), (CheckOptions) screen19.options.getValue());
                    } catch (Exception e19) {
                        AppLog.logger.error(e19, "check could not be sent");
                    }
                    return unit;
                default:
                    ResultUtil.throwIfFailure(obj);
                    Range responseModel20 = (Range) this.capturedValue;
                    // A non-null Range gives a message whose original is its id and whose error is
                    // its token, a null token becoming the empty string; a null Range gives the
                    // default instance.
                    if (responseModel20 != null) {
                        ProtoBuilder builder20 = MessageResultProto.newBuilder();
                        String originalMessage20 = responseModel20.id;
                        builder20.ensureMutable();
                        ((MessageResultProto) builder20.message).setOriginal(originalMessage20);
                        String errorMsg20 = responseModel20.token;
                        if (errorMsg20 == null) errorMsg20 = "";
                        builder20.ensureMutable();
                        ((MessageResultProto) builder20.message).setError(errorMsg20);
                        return (MessageResultProto) builder20.buildMessage();
                    }
                    MessageResultProto def20 = MessageResultProto.defaultInstance();
                    def20.getClass();
                    return def20;
            }
        } catch (Throwable thrown) {
            // Every throwable from a body, checked ones included, leaves p unchanged through
            // sneakyThrow; the throw keyword is only for the compiler, since sneakyThrow never
            // returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
