/*
 * A supplier that runs one of many small actions chosen by the kind byte, casting target to the
 * type that action needs. Most actions work by side effect and return UnitValue.INSTANCE; others
 * build and return a value. A kind not listed returns target itself. Any throwable, checked ones
 * included, leaves compute unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

public final class ViewRunnable implements Supplier2 {
    /**
     * Fixed at construction, this byte selects the switch branch; target must match the type that
     * branch casts to, or compute throws ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public ViewRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object compute() {
        try {
            switch (kind) {
                case 0: {
                    Cancellable flow = (Cancellable) target;
                    // A null target is allowed here and simply skips the cancel.
                    if (flow != null) {
                        CancellableTask task = (CancellableTask) flow;
                        task.cancel();
                    }
                    return UnitValue.INSTANCE;
                }

                case 1: {
                    HostController compositionHost = (HostController) target;
                    HostControllerImpl composition = (HostControllerImpl) compositionHost;
                    composition.freeze(8, false, true);
                    return UnitValue.INSTANCE;
                }

                case 2: {
                    BridgeNode bridge = (BridgeNode) target;
                    BridgeScope bridgeScope = bridge.scope;
                    // The primary layer is always marked dirty; the secondary layer is optional
                    // and is marked only when present.
                    bridgeScope.primary.dirty = true;
                    BridgeLayer bridgeFlow = bridgeScope.secondary;
                    if (bridgeFlow != null) {
                        bridgeFlow.dirty = true;
                    }
                    return UnitValue.INSTANCE;
                }

                case 3: {
                    ContentTask contentBridgeTask = (ContentTask) target;
                    ContentTask task = contentBridgeTask;
                    // The stream is closed only while the task has not completed; once the task
                    // has completed, the stream is left alone.
                    if (!((Boolean) task.completed.getValue()).booleanValue()) {
                        StreamHandle stream = task.stream;
                        if (stream != null) {
                            stream.close();
                        }
                    }
                    return UnitValue.INSTANCE;
                }

                case 4: {
                    ResponseHolder response = (ResponseHolder) target;
                    JobHandle body = response.job;
                    // Cancels the response job when there is one; with no job, nothing happens.
                    if (body != null) {
                        FlowsKt.cancel(body);
                    }
                    return UnitValue.INSTANCE;
                }

                case 5: {
                    FlowCollector3 notificationProcessor = (FlowCollector3) target;
                    View view = notificationProcessor.view;
                    // Returns a new BaseInputConnection over the processor's view; false marks it
                    // as not a full editor.
                    return new BaseInputConnection(view, false);
                }

                case 6: {
                    StateOwner mockProvider = (StateOwner) target;
                    MutableFlag flow1 = mockProvider.flag;
                    return new ReadOnlyFlow(flow1);
                }

                case 7: {
                    StoreHolder stateSource = (StoreHolder) target;
                    Object obj = stateSource.entry.value;
                    ValuesStore store = (ValuesStore) obj;
                    // A disposed store is left as it is; a store already flagged as entered is
                    // reported through Failures.raise with the message below.
                    if (!store.disposed) {
                        if (store.entered) {
                            String message = "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?";
                            Failures.raise(message);
                        }
                        store.enter();
                        // The flag is set only after enter, so a second install of the same store
                        // is the one that gets reported.
                        store.entered = true;
                    }
                    return UnitValue.INSTANCE;
                }

                case 8: {
                    LocationViewModel locationVm = (LocationViewModel) target;
                    LocationViewModel vm = locationVm;
                    EmptyListValue apiSource = vm.locationFactory.items;
                    ArrayList countries = new ArrayList();
                    apiSource.getClass();
                    ArrayList<CountryInfo> countryList = (ArrayList<CountryInfo>) countries;
                    int i = Iterables2.sizeOrDefault(countryList, 10);
                    ArrayList dest = new ArrayList(i);
                    for (CountryInfo country : countryList) {
                        StreamingCodeState codeState = new StreamingCodeState(country, false, null, 6);
                        dest.add(new CountryItem(codeState, false, true, null, 24));
                    }
                    return dest;
                }

                case 9: {
                    LocaleStore localeStore = (LocaleStore) target;
                    Context ctx = localeStore.context;
                    Resources r0 = ctx.getResources();
                    Configuration config0 = r0.getConfiguration();
                    // The configuration is copied, so switching the copy to English leaves the
                    // context's own resources unchanged.
                    Configuration config1 = new Configuration(config0);
                    config1.setLocale(Locale.ENGLISH);
                    Context updated = ctx.createConfigurationContext(config1);
                    // Returns resources resolved against the English copy of the configuration.
                    return updated.getResources();
                }

                case 10:
                    // runBlocking holds the calling thread until refresh completes, with no extra
                    // coroutine context.
                    CoroutineRunner.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ((Refreshable) target).refresh((kotlin.coroutines.Continuation) continuation));
                    return UnitValue.INSTANCE;

                case 11: {
                    LabeledValue probeString = (LabeledValue) target;
                    return probeString.value;
                }

                case 12: {
                    Computation probeChar = (Computation) target;
                    return probeChar.evaluate();
                }

                case 13: {
                    BackCallbackRegistrar registrar = (BackCallbackRegistrar) target;
                    return new BackCallbackAdapter(registrar);
                }

                case 14: {
                    PolymorphicSource producer = (PolymorphicSource) target;
                    PolymorphicSource map = producer;
                    SchemaDescriptor[] noDeps = new SchemaDescriptor[0];
                    BuilderAction builder = new BuilderAction(map, (byte) 23);
                    // Builds an open polymorphic descriptor named
                    // kotlinx.serialization.Polymorphic with no child descriptors, filled in by
                    // BuilderAction kind 23, and then pairs it with the base class.
                    Descriptor descriptor = SerializationHelpers.buildKindDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN, noDeps, builder);
                    TypeRef module = map.baseClass;
                    return new ContextualDescriptor(descriptor, module);
                }

                case 15: {
                    ModuleWriter writer = (ModuleWriter) target;
                    return ModuleWriter.snapshot(writer);
                }

                case 16: {
                    FileProducer fileFromContext = (FileProducer) target;
                    FileProducer factory = fileFromContext;
                    Object filesDirectory = factory.produce();
                    File filesDir = (File) filesDirectory;
                    String filename = filesDir.getName();
                    String s = "";
                    // Takes the text after the last dot, passing "" as the third argument; for
                    // example, settings.preferences_pb passes and its absolute file is returned,
                    // while settings.json goes to the error below.
                    String extension = TextUtil.afterLast('.', filename, s);
                    if (extension.equals("preferences_pb")) {
                        File preferencesPath = filesDir.getAbsoluteFile();
                        preferencesPath.getClass();
                        return preferencesPath;
                    }
                    // Any other extension is reported through ArgumentErrors.raise, and null is
                    // returned if that call comes back.
                    ArgumentErrors.raise("File extension for file: ", filesDir,
                            " does not match required extension for Preferences file: preferences_pb");
                    return null;
                }

                case 17: {
                    IdSource adUnitEntry = (IdSource) target;
                    adUnitEntry.getClass();
                    // getClass throws a NullPointerException for a null entry; each call then
                    // returns a fresh random UUID in its standard 36-character text form.
                    UUID randomId = UUID.randomUUID();
                    randomId.getClass();
                    return randomId.toString();
                }

                case 18: {
                    LayoutCoordinator coordinator = (LayoutCoordinator) target;
                    // pending is cleared before dispatch runs, so a request set during dispatch is
                    // not wiped afterwards.
                    coordinator.pending = null;
                    // The finally block keeps beginSection and endSection paired even when
                    // dispatch throws.
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        coordinator.dispatch();
                    } finally {
                        Trace.endSection();
                    }
                    return UnitValue.INSTANCE;
                }

                case 19: {
                    Selectable[] selected = (Selectable[]) target;
                    // The array is copied twice before the items are added, so later changes to
                    // the caller's array do not reach the new item set.
                    Selectable[] copy = Arrays.copyOf(selected, selected.length);
                    Object[] items = Arrays.copyOf(copy, copy.length);
                    MutableItemSet itemSet = new MutableItemSet();
                    itemSet.addAll(ArrayUtils.toList(items));
                    return new SelectionState(itemSet);
                }

                case 20: {
                    ResourceRoots holder = (ResourceRoots) target;
                    ClassLoader loader = holder.classLoader;
                    WorkingDir dir = holder.fileSystem;
                    // Resources under the empty name are class path roots; only those with the
                    // file protocol are kept, each as a path paired with dir.
                    Enumeration rawResources1 = loader.getResources("");
                    rawResources1.getClass();
                    ArrayList list1 = Collections.list(rawResources1);
                    list1.getClass();
                    ArrayList files1 = new ArrayList();
                    Iterator i1 = list1.iterator();
                    while (i1.hasNext()) {
                        URL url = (URL) i1.next();
                        url.getClass();
                        ValuePair pair;
                        if (!Objects2.areEqual(url.getProtocol(), "file")) {
                            pair = null;
                        } else {
                            // toURI can throw URISyntaxException, a checked exception that leaves
                            // compute through rethrow.
                            URI uri = url.toURI();
                            File jf = new File(uri);
                            jf.getClass();
                            // Each directory becomes a path through Paths2.toPath with false as
                            // the second argument, the same call used for the jar paths below.
                            PathRef path = Paths2.toPath(jf.toString(), false);
                            pair = new ValuePair(dir, path);
                        }
                        if (pair != null) {
                            files1.add(pair);
                        }
                    }
                    // Jar roots are found through their manifests, and each jar:file: URL is cut
                    // back to the path of its archive.
                    Enumeration rawResources2 = loader.getResources("META-INF/MANIFEST.MF");
                    rawResources2.getClass();
                    ArrayList list2 = Collections.list(rawResources2);
                    list2.getClass();
                    ArrayList files2 = new ArrayList();
                    Iterator i2 = list2.iterator();
                    while (i2.hasNext()) {
                        URL url2 = (URL) i2.next();
                        url2.getClass();
                        String urlString = url2.toString();
                        urlString.getClass();
                        String urlPrefix = "jar:file:";
                        ValuePair pairFromJar = null;
                        if (TextMatch.startsWith(urlString, urlPrefix, false)) {
                            int start = 6;
                            String suffix = "!";
                            int bang = TextUtil.lastIndexOf(urlString, start, suffix);
                            // URLs with no "!" found are skipped.
                            if (bang != -1) {
                                // Drops the leading "jar:" and everything from the "!" onwards;
                                // for example, jar:file:/libs/a.jar!/META-INF/MANIFEST.MF becomes
                                // file:/libs/a.jar, which is opened as an archive rooted at
                                // ResourceRoots.ROOT.
                                String innerPath = urlString.substring(4, bang);
                                URI innerUri = URI.create(innerPath);
                                File zipFile = new File(innerUri);
                                String zipPath = zipFile.toString();
                                zipPath.getClass();
                                ArchiveFileSystem archive = ZipOpener.open(Paths2.toPath(zipPath, false), dir, new EntryFilter((byte) 21));
                                PathRef zipPath2 = ResourceRoots.ROOT;
                                pairFromJar = new ValuePair(archive, zipPath2);
                            }
                        }
                        if (pairFromJar != null) {
                            files2.add(pairFromJar);
                        }
                    }
                    // Combines the directory roots and the archive roots, with the directory roots
                    // passed first.
                    return CollectionUtils.plus(files1, files2);
                }

                // Kinds 21 and 22 each send their fixed singleton signal to the target channel and
                // return UnitValue.INSTANCE.
                case 21:
                    ((SessionChannel) target).dispatch(SessionSignal.INSTANCE);
                    return UnitValue.INSTANCE;

                case 22:
                    ((StatusChannel) target).dispatch(StatusSignal.INSTANCE);
                    return UnitValue.INSTANCE;

                case 23: {
                    LazyValueHolder td = (LazyValueHolder) target;
                    ValueAccessor om = td.accessor;
                    Object cb = td.value;
                    Object svc;
                    // A set value is read through the accessor; an unset value is reported as an
                    // illegal state, and null is returned if that call comes back.
                    if (cb != null) {
                        svc = om.read(td, cb);
                    } else {
                        String assertMsg = "Value should be initialized";
                        ErrorUtil.illegalState(assertMsg);
                        svc = null;
                    }
                    return svc;
                }

                case 24: {
                    SavedStateEntry result = (SavedStateEntry) target;
                    SavedStateEntry wrapper = result;
                    SavedStateSaver callback = wrapper.saver;
                    if (callback == null) {
                        return null;
                    }
                    // Starts from an empty bundle that the saver fills; a missing saver and an
                    // empty result both give null.
                    Bundle bundle = FlowHelpers.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                    callback.saveState(bundle);
                    boolean empty = bundle.isEmpty();
                    if (!empty) {
                        return bundle;
                    }
                    return null;
                }

                case 25: {
                    SpecInput invokeForwarder = (SpecInput) target;
                    return ButtonSpecs.create(invokeForwarder);
                }

                case 26: {
                    LifecycleHost service = (StateRegistryOwner) target;
                    service.getLifecycle().register(new HostObserver(service, (byte) 0));
                    return UnitValue.INSTANCE;
                }

                case 27: {
                    ContextNode core = (ContextNode) target;
                    // Reads the current context bundle from the node and keeps a snapshot of its
                    // context, scope and config, or null when there is no bundle.
                    ContextBundle existing = (ContextBundle) MixpanelLogger.read(core, ContextKeys.CURRENT);
                    core.bundle = existing;
                    ContextSnapshot snapshot = (existing != null)
                            ? new ContextSnapshot(existing.context, existing.scope, existing.config)
                            : null;
                    core.snapshot = snapshot;
                    return UnitValue.INSTANCE;
                }

                case 28: {
                    VpnSession vpn = (VpnSession) target;
                    VpnSessionScope vpnSession = vpn.scope;
                    // With no session scope the acquisition time is reset to 0; otherwise it is
                    // the lease start value.
                    long acquiredAt = (vpnSession != null) ? ((Number) vpnSession.leaseStart.getValue()).longValue() : 0L;
                    vpn.acquiredAt = acquiredAt;
                    return UnitValue.INSTANCE;
                }

                default:
                    // Any kind not listed above returns target unchanged.
                    return target;
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement never runs; it only lets compute end
            // without a return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
