/*
 * Mixes several unrelated groups of static helpers with an abstract value writer that also finds
 * text boundaries. Subclasses supply the primitive write operations and the boundary search, and
 * the final helpers wrap each value write in a preceding writeElement call. The statics cover a
 * few jobs: walking a chain of ranges, lazily creating and caching a coroutine scope, loading
 * fonts through a cache, and an optimistic read-modify-commit update on slot data. tryUpdate and
 * tryCommit share the lock field and the slot's modCount. The Compose-style render functions share
 * one pattern: open a restart group, compute change bits, either run the content or skip it, and
 * then register a restart block.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;

import com.milator.android.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeMap;

import org.xmlpull.v1.XmlPullParserException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.Channel;

/**
 * Each typed element helper first calls writeElement with the descriptor and index, then the
 * matching primitive write, so a subclass sees an element marker before every element value.
 */
public abstract class ProtoWriter2 implements ValueWriter, BoundaryFinder
{
    public static final int INITIAL_VALUE = 0;
    public static boolean methodLookedUp;
    public static Method cachedMethod;
    public static final int DEFAULT_VALUE = 0;
    public static final int EMPTY_VALUE = 0;
    public static final ComposableLambda content;
    public static final Size2 unitSize;
    public static final Marker marker;
    public static final DispatchingFunction dispatchingFunction;
    public static final EmptyCollector emptyCollector;
    /**
     * Guards a slot's modCount, data and version, both in the snapshot taken by tryUpdate and in
     * the compare-and-set done by tryCommit.
     */
    public static final Object lock;
    /**
     * Held by getViewModelScope, so that two threads asking for the same holder's scope cannot
     * each create and register one.
     */
    public static final MonitorLock scopeLock;
    
    public abstract void writeByte(final byte p0);
    
    public abstract void writeChar(final char p0);
    
    public abstract void writeDouble(final double p0);
    
    public abstract void writeElement(final ElementDescriptor p0, final int p1);
    
    public abstract void markElement(final ElementDescriptor p0, final int p1);
    
    public abstract void writeFloat(final float p0);
    
    /**
     * By default the inline writer is this same writer; the descriptor is only null-checked,
     * because getClass on null throws a NullPointerException.
     */
    public ProtoWriter2 inlineWriter(final ElementDescriptor elementDescriptor) {
        elementDescriptor.getClass();
        return this;
    }
    
    /**
     * The element is marked against the group, and the descriptor passed on to inlineWriter is
     * that of child n, not of the group itself.
     */
    public final ProtoWriter2 inlineElementWriter(final ElementGroup elementGroup, final int n) {
        this.writeElement(elementGroup, n);
        return this.inlineWriter(elementGroup.getElementDescriptor(n));
    }
    
    public abstract void writeInt(final int p0);
    
    public final void writeIntElement(final int n, final int n2, final ElementDescriptor elementDescriptor) {
        elementDescriptor.getClass();
        this.writeElement(elementDescriptor, n);
        this.writeInt(n2);
    }
    
    public abstract void writeLong(final long p0);
    
    public final void writeLongElement(final ElementDescriptor elementDescriptor, final int n, final long value) {
        elementDescriptor.getClass();
        this.writeElement(elementDescriptor, n);
        this.writeLong(value);
    }
    
    public abstract void writeNull();
    
    /**
     * When the serializer's own descriptor is nullable, the serializer handles null itself.
     * Otherwise a null value is written with writeNull and a non-null value goes through the
     * serializer.
     */
    public void writeNullableElement(final ElementDescriptor elementDescriptor, final int n, final ValueSerializer valueSerializer, final Object o) {
        elementDescriptor.getClass();
        valueSerializer.getClass();
        this.writeElement(elementDescriptor, n);
        if (valueSerializer.descriptor().isNullable()) {
            this.writeSerializable(valueSerializer, o);
            return;
        }
        if (o == null) {
            this.writeNull();
            return;
        }
        this.writeSerializable(valueSerializer, o);
    }
    
    public final void writeSerializableElement(final ElementDescriptor elementDescriptor, final int n, final ValueSerializer valueSerializer, final Object o) {
        elementDescriptor.getClass();
        valueSerializer.getClass();
        this.writeElement(elementDescriptor, n);
        this.writeSerializable(valueSerializer, o);
    }
    
    public abstract void writeSerializable(final ValueSerializer p0, final Object p1);
    
    public abstract void writeShort(final short p0);
    
    public abstract void writeString(final String p0);
    
    public final void writeStringElement(final ElementDescriptor elementDescriptor, final int n, final String s) {
        elementDescriptor.getClass();
        // The string is null-checked before anything is written, so a null string leaves no
        // dangling element marker.
        s.getClass();
        this.writeElement(elementDescriptor, n);
        this.writeString(s);
    }
    
    /**
     * The base implementation only checks that the descriptor is not null; subclasses that need
     * closing output override it.
     */
    public void endStructure(final ElementDescriptor elementDescriptor) {
        elementDescriptor.getClass();
    }
    
    public abstract ModuleContext getModuleContext();
    
    /**
     * next and previous forward straight to the abstract boundary search, where -1 means no
     * boundary.
     */
    @Override
    public final int next(final int n) {
        return this.nextBoundary(n);
    }
    
    @Override
    public final int previous(final int n) {
        return this.previousBoundary(n);
    }
    
    // Only returns the previous boundary if another one lies before it.
    @Override
    public final int previousIfNotFirst(final int n) {
        final int previous = this.previousBoundary(n);
        // Both calls must find a boundary, so at most two previousBoundary calls are made; for
        // example boundaries at 0 and 5 with n=8 give 5, while only 5 gives -1.
        if (previous != -1 && this.previousBoundary(previous) != -1) {
            return previous;
        }
        return -1;
    }
    
    public abstract int previousBoundary(final int p0);
    
    // Only returns the next boundary if another one lies after it.
    @Override
    public final int nextIfNotLast(final int n) {
        final int next = this.nextBoundary(n);
        // Mirrors previousIfNotFirst: the next boundary counts only if nextBoundary also finds one
        // after it.
        if (next != -1 && this.nextBoundary(next) != -1) {
            return next;
        }
        return -1;
    }
    
    public abstract int nextBoundary(final int p0);
    
    public abstract boolean shouldWriteElement(final ElementDescriptor p0);
    
    public abstract ProtoWriter2 beginStructure(final ElementDescriptor p0);
    
    public abstract void writeBoolean(final boolean p0);
    
    public final void writeBooleanElement(final ElementDescriptor elementDescriptor, final int n, final boolean b) {
        elementDescriptor.getClass();
        this.writeElement(elementDescriptor, n);
        this.writeBoolean(b);
    }
    
    /**
     * Walks from start n to target n2 through rangesByStart, where each start maps to a TreeMap
     * from end to step. Each hop takes the farthest end that does not pass n2. It returns the
     * collected steps, an empty list when n equals n2, or null when no chain reaches the target.
     * For example, with n=0, n2=5 and map 0 to {2:a, 4:c, 7:b}, the walk takes c, since 7 passes
     * 5, and then needs a key 5 under start 4.
     */
    public static final List collectRange(final RangeSource rangeSource, int n, final int n2) {
        final LinkedHashMap rangesByStart = rangeSource.rangesByStart;
        if (n == n2) {
            return EmptyList.instance;
        }
        final boolean ascending = n2 > n;
        final ArrayList list = new ArrayList<>();
        int found;
        do {
            ValuePair pair;
            if (ascending) {
                if (n >= n2) {
                    return list;
                }
                final TreeMap treeMap = (TreeMap) rangesByStart.get(n);
                if (treeMap != null) {
                    // When ascending, the keys are visited from largest down, so the first key in
                    // (n, n2] is the longest hop that does not pass the target.
                    final NavigableSet keys = treeMap.descendingKeySet();
                    pair = new ValuePair(treeMap, keys);
                }
                else {
                    pair = null;
                }
            }
            else {
                if (n <= n2) {
                    return list;
                }
                final TreeMap treeMap2 = (TreeMap) rangesByStart.get(n);
                if (treeMap2 != null) {
                    // When descending, the keys are visited from smallest up, so the first key in
                    // [n2, n) is the longest hop downward.
                    final Set keys = treeMap2.keySet();
                    pair = new ValuePair(treeMap2, keys);
                }
                else {
                    pair = null;
                }
            }
            if (pair == null) {
                // No map for the current start means the chain is broken, which is reported as
                // null rather than as a partial list.
                return null;
            }
            final Map targets = (Map) pair.first;
            final Iterator iterator = ((Iterable) pair.second).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    found = 0;
                    break;
                }
                final int intValue = ((Number) iterator.next()).intValue();
                // Keys outside the window between the current position and the target (inclusive
                // of the target, exclusive of the current position) are skipped.
                if (ascending ? n + 1 > intValue || intValue > n2 : n2 > intValue || intValue >= n) {
                    continue;
                }
                final Object step = targets.get(intValue);
                step.getClass();
                list.add(step);
                found = 1;
                // Moves the current position to the end just reached, so the next pass looks up
                // ranges starting there.
                n = intValue;
                break;
            }
        } while (found != 0);
        // Reached only when a start had ranges but none fit the window, so again no chain exists.
        return null;
    }
    
    /**
     * Ensures the scope's context carries a Job, adding a new one when the Job key is absent; a
     * context that already has a Job is returned unchanged.
     */
    public static final CoroutineContext resolveContext(final CloseableScope contextHolder) {
        final CoroutineContext context = contextHolder.context;
        if (context.get(Job.KEY) == null) {
            return context.plus(RuntimeHelpers.newJob());
        }
        return context;
    }
    
    /**
     * Null-checks the holder's first slot, then returns whatever SlotOps.writableSlot gives for it
     * and the holder.
     */
    public static final Slot getOrCreateSlot(final SlotHolder slotHolder) {
        final Slot first = slotHolder.firstSlot;
        first.getClass();
        return (Slot)SlotOps.writableSlot(first, slotHolder);
    }
    
    /**
     * Reads the version counter from the readable slot; tryCommit raises this counter when its
     * flag is true.
     */
    public static final int getSlotVersion(final SlotHolder slotHolder) {
        final Slot first = slotHolder.firstSlot;
        first.getClass();
        return ((Slot)SlotOps.readableSlot(first, slotHolder)).version;
    }
    
    /**
     * Returns one scope per holder, created on first use and registered under a fixed key, so
     * later calls find and return the same instance.
     */
    public static final CloseableScope getViewModelScope(final CloseableHolder closeableHolder) {
        closeableHolder.getClass();
        CloseableScope closeableScope;
        synchronized (ProtoWriter2.scopeLock) {
            closeableScope = (CloseableScope) closeableHolder.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (closeableScope == null) {
                // The empty context is the fallback kept when looking up the main immediate
                // dispatcher throws either of the caught exceptions.
                CoroutineContext context = Dispatchers2.empty;
                try {
                    final MainDispatcherBase main = DispatcherRegistry.main;
                    context = MainDispatcherLoader.dispatcher.immediate;
                }
                catch (final DispatcherMissingException | IllegalStateException ex) {
                    // no main dispatcher available, the empty context is used
                }
                // A supervisor job is added, so the new scope carries it as its Job.
                closeableScope = new CloseableScope(context.plus(ErrorUtil2.newSupervisorJob()));
                closeableHolder.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", closeableScope);
            }
        }
        return closeableScope;
    }
    
    public static final CoroutineScopeRef scopeOf(final CloseableHolder closeableHolder) {
        return getViewModelScope(closeableHolder);
    }
    
    /**
     * Returns true only when migration is required, version n is not exempt, and either n does not
     * exceed n2 or downgrade is not allowed. For example, n=3, n2=2 with allowDowngrade true gives
     * false, whatever the other flags are.
     */
    public static final boolean isPointInRange(final Bounds bounds, final int n, final int n2) {
        bounds.getClass();
        if (n <= n2 || !bounds.allowDowngrade) {
            final Set exemptVersions = bounds.exemptVersions;
            if (bounds.requireMigration && !exemptVersions.contains(n)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Resolves a font resource to a Typeface. It throws NotFoundException when the value has no
     * string path or when no typeface could be built. Paths under res/ are looked up in a cache
     * keyed by resources, id, path and asset cookie before anything is created.
     */
    public static final Typeface loadFont(final FontRes fontRes, final Context context) {
        final int resId = fontRes.resId;
        final int flags = FontFlags.value;
        final boolean restricted = context.isRestricted();
        Typeface typeface = null;
        // A restricted context skips the whole lookup, leaving typeface null for the null check
        // below.
        if (!restricted) {
            final TypedValue typedValue = new TypedValue();
            final Resources resources = context.getResources();
            // The true argument resolves references, so the string read below is the final file
            // path.
            resources.getValue(resId, typedValue, true);
            final CharSequence string = typedValue.string;
            if (string == null) {
                throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resId) + "\" (" + Integer.toHexString(resId) + ") is not a Font: " + typedValue);
            }
            final String string2 = string.toString();
            if (string2.startsWith("res/")) {
                final int assetCookie = typedValue.assetCookie;
                final FontCache2 cache = TypefaceCompat.cache;
                typeface = (Typeface) cache.get(TypefaceCompat.cacheKey(resources, resId, string2, assetCookie));
                if (typeface == null) {
                    try {
                        // The extension is compared in lower case, so a path ending in .XML is
                        // also parsed as a font-family XML file.
                        if (!string2.toLowerCase().endsWith(".xml")) {
                            final int assetCookie2 = typedValue.assetCookie;
                            typeface = TypefaceCompat.impl.createFromFontFile(context, resources, resId, string2);
                            if (typeface != null) {
                                // Only font-file typefaces are stored in the cache here; the XML
                                // branch passes its inputs to createFromFamilyXml instead.
                                cache.put(TypefaceCompat.cacheKey(resources, resId, string2, assetCookie2), typeface);
                            }
                        }
                        else {
                            final FontXml fontXml = UiToolkit.parseFontFamily(resources.getXml(resId), resources);
                            if (fontXml != null) {
                                typeface = TypefaceCompat.createFromFamilyXml(context, fontXml, resources, resId, string2, typedValue.assetCookie, null);
                            }
                            else {
                                Log.e("ResourcesCompat", "Failed to find font-family tag");
                                typeface = null;
                            }
                        }
                    }
                    catch (final XmlPullParserException ex) {
                        // Parse and read errors are logged and turned into a null typeface, which
                        // the check below reports as NotFoundException.
                        Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(string2), ex);
                        typeface = null;
                    }
                    catch (final IOException ex) {
                        Log.e("ResourcesCompat", "Failed to read xml resource ".concat(string2), ex);
                        typeface = null;
                    }
                }
            }
            else {
                // A path that does not start with res/ never yields a typeface and so ends in the
                // NotFoundException below.
                typeface = null;
            }
            if (typeface == null) {
                throw new Resources.NotFoundException("Font resource ID #0x" + Integer.toHexString(resId) + " could not be retrieved.");
            }
        }
        typeface.getClass();
        return typeface;
    }
    
    /**
     * Optimistic update. It snapshots modCount and data under the lock, runs function1 on a
     * builder outside the lock, and commits only if modCount is still the same. A failed commit
     * retries from a fresh snapshot, so function1 may run more than once and should tolerate that.
     * Its result is cast to Boolean and returned.
     */
    public static final boolean tryUpdate(final SlotHolder slotHolder, final Function1 function1) {
        while (true) {
            int modCount;
            PersistentData data;
            synchronized (ProtoWriter2.lock) {
                final Slot first = slotHolder.firstSlot;
                first.getClass();
                final Slot slot = (Slot)SlotOps.readableSlot(first, slotHolder);
                modCount = slot.modCount;
                data = slot.data;
            }
            data.getClass();
            final PersistentDataBuilder builder = data.builder();
            final Object invoke = function1.invoke(builder);
            final PersistentData updated = builder.build();
            // When the built data equals the snapshot, nothing is committed or notified and the
            // function's result is returned at once.
            if (!Objects2.areEqual(updated, data)) {
                final Slot first2 = slotHolder.firstSlot;
                first2.getClass();
                Txn txn;
                boolean committed;
                synchronized (SlotOps.lock) {
                    txn = SlotOps.currentTxn();
                    // Passes the snapshot modCount as the expected value; a write made by someone
                    // else since the snapshot has bumped modCount, so the commit fails.
                    committed = tryCommit((Slot)SlotOps.overwritableSlot(first2, slotHolder, txn), modCount, updated, true);
                }
                // The write is reported even when the commit failed, before deciding whether to
                // retry.
                SlotOps.notifyWrite(txn, slotHolder);
                if (!committed) {
                    continue;
                }
            }
            return (Boolean)invoke;
        }
    }
    
    /** Compose's Canvas(modifier, onDraw): this build's composer composes nothing, so nothing is drawn. */
    public static void drawCanvas(UiModifier modifier, UnaryCallback onDraw, Composer composer, int changed) {
    }

    public static final void renderTitledSection(final Modifier2 modifier2, BiasAlignment biasAlignment, final ComposableLambda composableLambda, final Composer composer, final int n) {
        // The group key is a fixed integer that identifies this call site's restart group to the
        // composer.
        composer.startRestartGroup(380139498);
        // The low three bits per parameter hold change state: 4 means changed and 2 means
        // unchanged, asked from the composer only when the caller left the bits at zero. 0x1B0
        // fills the alignment slot with fixed bits.
        int n2 = ((n & 0x6) == 0x0 ? (composer.changed(modifier2) ? 4 : 2) | n : n) | 0x1B0;
        if ((n & 0xC00) == 0x0) {
            n2 |= (composer.changedInstance(composableLambda) ? 2048 : 1024);
        }
        // Skips when the mask shows nothing changed and the lowest bit is clear; 0x492 is the
        // all-unchanged pattern over the checked slots.
        if (composer.shouldExecute(n2 & 0x1, (n2 & 0x493) != 0x492)) {
            // The alignment used for layout is always defaultBoxAlignment, whatever value was
            // passed in.
            biasAlignment = Defaults2.defaultBoxAlignment;
            final BoxPolicy policy = Layouts.boxPolicy(biasAlignment, false);
            // 0x800 in the content slot means the content lambda changed, which together with a
            // changed policy forces the remembered body to be rebuilt.
            final boolean changed = (n2 & 0x1C00) == 0x800 | composer.changed(policy);
            Object m = composer.rememberedValue();
            // Marker2.empty means nothing has been remembered yet on first composition, so the
            // body is created then as well.
            if (changed || m == Marker2.empty) {
                m = new LambdaBody(policy, composableLambda, (byte) 5);
                composer.updateRememberedValue(m);
            }
            Objects2.layout(modifier2, (Function2)m, composer, n2 & 0xE, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final BiasAlignment biasAlignment2 = biasAlignment;
        final ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            // The restart block captures the original arguments and the alignment actually used,
            // so recomposition can call this function again.
            s.block = new ModifierAlignmentRestart(modifier2, biasAlignment2, composableLambda, n, (byte) 2);
        }
    }
    
    /**
     * Bit 2 of n replaces the first inset with NaN, otherwise 30; bit 4 replaces the second with
     * NaN, otherwise 12. So n=0 gives (30, 12) and n=6 gives (NaN, NaN).
     */
    public static Modifier2 withDefaultInsets$default(final Modifier2 modifier2, final Shape2 shape2, final int n) {
        final float n2 = (n & 0x2) != 0x0 ? Float.NaN : 30.0f;
        final float n3 = (n & 0x4) == 0x0 ? 12.0f : Float.NaN;
        return modifier2.then(new Inset(shape2, n2, n3));
    }
    
    /**
     * Uses the same change-bit pattern with two slots: modifier bits at 0x6 and callback bits at
     * 0x30, and it skips when the mask equals 0x12 over 0x13.
     */
    public static final void renderFooter(final Modifier2 modifier2, final Function1 function1, final Composer composer, final int n) {
        composer.startRestartGroup(-932836462);
        int n2 = n;
        if ((n & 0x6) == 0x0) {
            n2 = (n | (composer.changed(modifier2) ? 4 : 2));
        }
        int n3 = n2;
        if ((n & 0x30) == 0x0) {
            n3 = (n2 | (composer.changedInstance(function1) ? 32 : 16));
        }
        if (composer.shouldExecute(n3 & 0x1, (n3 & 0x13) != 0x12)) {
            ResultUtil.emit(composer, LayoutHelpers.combine(modifier2, function1));
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.block = new FooterRestart((byte) 2, n, modifier2, function1);
        }
    }
    
    // Both values hold two floats packed into the high and low 32 bits.
    public static final long addPackedFloats(final long n, final long n2) {
        return (long) Float.floatToRawIntBits(Float.intBitsToFloat((int)(n >> 32)) + (int)(n2 >> 32)) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)) + (int)(n2 & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
    }
    
    /**
     * Rounds each float half to the nearest int with Math.round and packs the ints, so (1.6f,
     * -2.4f) becomes halves 2 and -2.
     */
    public static final long roundPackedFloats(final long n) {
        return (long)Math.round(Float.intBitsToFloat((int)(n >> 32))) << 32 | ((long)Math.round(Float.intBitsToFloat((int)(n & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
    }
    
    public static final void renderHeader(final Brush2 brush2, final ComposableLambda composableLambda, final Composer composer, final int n) {
        composer.startRestartGroup(2080741862);
        // Only the brush slot is checked against the composer; 0x38 is added for the content slot
        // when it is passed on to provide.
        final int n2 = (composer.changedInstance(brush2) ? 4 : 2) | n;
        if (composer.shouldExecute(n2 & 0x1, (n2 & 0x13) != 0x12)) {
            LayoutHelpers.provide(brush2, composableLambda, composer, n2 & 0xE | 0x38);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.block = new HeaderRestart(brush2, composableLambda, n, (byte) 1);
        }
    }
    
    /**
     * Shows the payment-load alert dialog built from fixed string resources, with supplier2 and
     * supplier3 handed to the dialog's callback parameters.
     */
    public static final void renderPaymentError(final Supplier2 supplier2, final Supplier2 supplier3, final Composer composer, final int n) {
        supplier2.getClass();
        supplier3.getClass();
        composer.startRestartGroup(-1600359835);
        final int n2 = n | (composer.changedInstance(supplier2) ? 4 : 2) | (composer.changedInstance(supplier3) ? 32 : 16);
        if (composer.shouldExecute(n2 & 0x1, (n2 & 0x13) != 0x12)) {
            // The shifts move each parameter's change bits into the slot of the dialog parameter
            // that receives it: supplier2's bits from 0xE to 0x70 and supplier3's from 0x70 to
            // 0x1C00.
            PathDrawer.alertDialog(null, R.string.payment_load_error_title, R.string.payment_load_error_message, R.string.payment_load_error_contact_support, null, null, R.string.payment_load_error_close, 0L, null, null, false, supplier2, null, supplier3, null, composer, 0, n2 << 3 & 0x70 | 0x6 | n2 << 6 & 0x1C00, 21425);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.block = new PaymentErrorRestart(supplier2, supplier3, n, (byte) 1);
        }
    }
    
    /**
     * Removes the entry whose id equals s under the NORMAL tag, despite the method's name.
     */
    public static void applyNormalString(final WritableNode writableNode, final String s) {
        ((Node2)writableNode).removeById(s, "NORMAL");
    }
    
    /**
     * Recurses depth-first, so a directory's children are handled before the directory itself. A
     * matching directory is then deleted only if it was left empty, because File.delete fails on a
     * non-empty directory. Names are matched on two fixed substrings, and any exception ends the
     * pass silently.
     */
    public static void deleteCachedImages(final File file) {
        try {
            if (file.isDirectory()) {
                final File[] files = file.listFiles();
                if (files != null) {
                    for (final File child : files) {
                        deleteCachedImages(child);
                    }
                }
            }
            if (file.getName().contains("MixpanelAPI.Images.") || file.getName().contains("MP_IMG_")) {
                file.delete();
            }
        }
        catch (final Exception ex) {
            // best-effort cleanup, failures are ignored
        }
    }
    
    
    public static final LambdaFlow createSampledFlow(final FlowSource flowSource, final long n) {
        // The sample period is converted to milliseconds first, so only a positive millisecond
        // value is accepted.
        final long u = DelayUtil.toDelayMillis(n);
        if (u > 0L) {
            return new LambdaFlow(new SampleFlowBody(u, flowSource, null), (byte)6);
        }
        // A non-positive period is passed to illegalArgument with this message; null is returned
        // only if that call returns.
        ErrorUtil.illegalArgument("Sample period should be positive");
        return null;
    }
    
    public static final void renderKillSwitchError(final boolean b, final Supplier2 supplier2, final Supplier2 supplier3, final Composer composer, final int n) {
        supplier2.getClass();
        supplier3.getClass();
        composer.startRestartGroup(-1535551436);
        // Three slots are checked: the boolean at 0xE, supplier2 at 0x70 and supplier3 at 0x380,
        // and skipping needs the all-unchanged pattern 0x92 over 0x93.
        final int n2 = n | (composer.changed(b) ? 4 : 2) | (composer.changedInstance(supplier2) ? 32 : 16) | (composer.changedInstance(supplier3) ? 256 : 128);
        if (composer.shouldExecute(n2 & 0x1, (n2 & 0x93) != 0x92)) {
            // The boolean is passed through to the dialog, and the low two slots' bits keep their
            // positions while supplier3's move up by three bits.
            PathDrawer.alertDialog(null, R.string.kill_switch_check_error_title, R.string.kill_switch_check_error_message_subscription, R.string.open_settings, null, null, R.string.cancel, 0L, null, null, b, supplier2, null, supplier3, null, composer, 0, n2 & 0x7E | (n2 << 3 & 0x1C00), 21425);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.block = new KillSwitchErrorRestart(b, supplier2, supplier3, n, (byte) 3);
        }
    }
    
    /**
     * Valid indices lie in [0, l); for example i=3 with l=3 is reported, as is any negative i.
     */
    public static final void checkIndex(final int i, final int l) {
        if (i < 0 || i >= l) {
            Preconditions2.indexOutOfBounds(StringConcat.join("index (", i, ") is out of bound of [0, ", l, ")"));
        }
    }
    
    public static void addItem(final WritableNode writableNode, final IdentifiedItem item) {
        ((Node2)writableNode).add(item, "NORMAL");
    }
    
    /**
     * Under the items list's monitor, it scans linearly for the first item whose id equals the
     * update's, removes it if found, and then adds the update at position 0. An update with a new
     * id is therefore simply inserted at the front.
     */
    public static void replaceItem(final ItemStore store, final ItemUpdate update) {
        update.getClass();
        synchronized (store.items) {
            final Iterator iterator = store.items.iterator();
            Object o;
            do {
                if (!iterator.hasNext()) {
                    o = null;
                    break;
                }
                o = iterator.next();
            } while (!Objects2.areEqual(((IdentifiedItem) o).getId(), update.getId()));
            final IdentifiedItem existing = (IdentifiedItem) o;
            if (existing != null) {
                store.remove(existing, "NORMAL");
            }
            store.add(update, "NORMAL", 0);
        }
    }
    
    /**
     * Compare-and-set on modCount: data is replaced and modCount increased only when it still
     * equals n. For example, two callers both expecting 4: the first succeeds and sets 5, and the
     * second fails. When b is true the version counter is also increased.
     */
    public static final boolean tryCommit(final Slot slot, final int n, final PersistentData data, final boolean b) {
        boolean committed;
        synchronized (ProtoWriter2.lock) {
            final int modCount = slot.modCount;
            if (modCount == n) {
                slot.data = data;
                committed = true;
                if (b) {
                    ++slot.version;
                }
                slot.modCount = modCount + 1;
            }
            else {
                committed = false;
            }
        }
        return committed;
    }
    
    /**
     * Builds the message for a position index outside [0, j]. A negative index gives the negative
     * message, otherwise it is assumed too large; a negative size is reported as an illegal
     * argument instead.
     */
    public static String badPositionIndexMessage(final int i, final String str, final int j) {
        if (i < 0) {
            return Strings3.format("%s (%s) must not be negative", str, i);
        }
        if (j >= 0) {
            return Strings3.format("%s (%s) must not be greater than size (%s)", str, i, j);
        }
        ErrorUtil.illegalArgument(StringConcat.appendInt(j, "negative size: "));
        return null;
    }
    
    /**
     * For an index outside [0, j): i=5 with j=5 throws IndexOutOfBoundsException with the
     * less-than-size message, and a negative size is reported as an illegal argument.
     */
    public static void checkElementIndex(final int i, final int j) {
        if (i >= 0 && i < j) {
            return;
        }
        String str;
        if (i < 0) {
            str = Strings3.format("%s (%s) must not be negative", "index", i);
        }
        else {
            if (j < 0) {
                ErrorUtil.illegalArgument(StringConcat.appendInt(j, "negative size: "));
                return;
            }
            str = Strings3.format("%s (%s) must be less than size (%s)", "index", i, j);
        }
        throw new IndexOutOfBoundsException(str);
    }
    
    /**
     * Checks only the first n entries; an n larger than the array length throws
     * ArrayIndexOutOfBoundsException from the array access.
     */
    public static void checkNoNulls(final int n, final Object[] array) {
        for (int i = 0; i < n; ++i) {
            if (array[i] == null) {
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(i).toString());
            }
        }
    }
    
    /**
     * Accepts 0 <= start <= end <= size. A start outside [0, size] is reported first, then an end
     * outside it, and otherwise the end-before-start case; for example (2, 1, 5) reports that end
     * index 1 is less than start index 2.
     */
    public static void checkPositionIndexes(final int n, final int n2, final int n3) {
        if (n < 0 || n2 < n || n2 > n3) {
            String s;
            if (n >= 0 && n <= n3) {
                if (n2 < 0 || n2 > n3) {
                    s = badPositionIndexMessage(n2, "end index", n3);
                }
                else {
                    s = Strings3.format("end index (%s) must not be less than start index (%s)", n2, n);
                }
            }
            else {
                s = badPositionIndexMessage(n, "start index", n3);
            }
            throw new IndexOutOfBoundsException(s);
        }
    }
    
    public static final Object runSelect(final Continuation continuation, final FlowCollector flowCollector, final Supplier2 supplier2, final CallContext callContext, final FlowSource[] array) {
        final SelectState selectState = new SelectState(null, flowCollector, supplier2, callContext, array);
        final SelectScope selectScope = new SelectScope(continuation, continuation.getContext());
        // A suspended start passes the suspension marker back to the caller; otherwise completion
        // is reported as the unit value.
        final Object result = SelectKt.startScoped(selectScope, true, selectScope, selectState);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
    
    /**
     * Both the node and its outer coordinator's tail node must be attached, otherwise the result
     * is false. The box's top-left in root coordinates comes from localToRoot(0), and the size is
     * packed as an int width and height. For example, origin (10, 20) and size (100, 50) accept
     * the point (110, 70), because both edges are inclusive.
     */
    public static final boolean isPointInBounds(final Box2 box2, final long n) {
        if (box2.node.isAttached) {
            final Coordinator coordinator = ButtonLauncher.requireNode(box2).nodes.outerCoordinator;
            if (coordinator.tailNode.isAttached) {
                final long p = coordinator.localToRoot(0L);
                final float n2 = Float.intBitsToFloat((int)(p >> 32));
                final float n3 = Float.intBitsToFloat((int)(0xFFFFFFFFL & p));
                final long size = box2.size;
                final float n4 = (int)(4294967295L & size) + n3;
                final float n5 = Float.intBitsToFloat((int)(n >> 32));
                if (n2 <= n5 && n5 <= (int)(size >> 32) + n2) {
                    final float n6 = Float.intBitsToFloat((int)(n & 0xFFFFFFFFL));
                    if (n3 <= n6 && n6 <= n4) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    public static final LambdaFlow createCollectingFlow(final FlowSource flowSource, final Function1 function1) {
        // Wraps the collect body in a LambdaFlow; unlike createSampledFlow there is no argument to
        // check.
        return new LambdaFlow(new CollectFlowBody(function1, flowSource, null), (byte)6);
    }
    
    static {
        content = new ComposableLambda(759698998, false, new ScalarFactory((byte)4));
        new ComposableLambda(486633673, false, new ScalarFactory((byte)5));
        unitSize = new Size2(1.0f, 1.0f);
        marker = new MarkerKind((byte)16);
        dispatchingFunction = new DispatchingFunction((byte)16);
        emptyCollector = new EmptyCollector((byte)2);
        // Created once at class load, so every tryUpdate and tryCommit call synchronizes on the
        // same monitor.
        lock = new Object();
        scopeLock = new MonitorLock((byte)3);
    }
}
