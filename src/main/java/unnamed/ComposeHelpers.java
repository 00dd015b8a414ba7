/*
 * Static helpers for a Compose UI on Android. The Compose ones read composer.rememberedValue(),
 * then rebuild the value and store it with updateRememberedValue when a checked input changed or
 * the slot is EMPTY. Each of these calls reads the next slot, so their order must not vary between
 * passes. rememberViewHolder gets its holder from getOrCreateAttacher, and mapDestination builds
 * on toDestination. The rest are plain utilities: duration text, FINE logging, a UTF-8 byte test,
 * and resource and array lookups.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;
import java.util.WeakHashMap;
import java.util.logging.Logger;
import kotlin.jvm.functions.Function2;

public class ComposeHelpers {

    public static SharedState sharedHolder;

    public static final void composeContent(final Modifier modifier, final ComposableLambda composableLambda, Composer composer, final int i) {
        composer.startRestartGroup(-1854833411);
        // 4 marks a changed modifier and 2 an unchanged one, OR'd onto the caller's flags i;
        // shouldExecute's second argument is false only when i2 & 19 is 18, e.g. i = 16 with an
        // unchanged modifier gives i2 = 18.
        int i2 = (composer.changed(modifier) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Object objB = composer.rememberedValue();
            if (objB == ComposerConstants.EMPTY) {
                objB = LayoutPolicies.DEFAULT;
                composer.updateRememberedValue(objB);
            }
            MeasureRule measureRule = (MeasureRule) objB;
            // Long.hashCode folds the 64-bit key hash into an int (high half XOR low half) for the
            // key-hash setter below.
            final int i3 = Long.hashCode(composer.compoundKeyHash);
            final LocalValues localValues = composer.currentCompositionLocalMap();
            final Modifier modifierM = ButtonSpecs.materialize(composer, modifier);
            UiNodes.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(ButtonTags.SET_MEASURE_POLICY, composer, measureRule);
            ComposerHelpers.set(ButtonTags.SET_LOCALS, composer, localValues);
            ComposerHelpers.set(ButtonTags.SET_KEY_HASH, composer, Integer.valueOf(i3));
            ComposerHelpers.applyPending(composer);
            ComposerHelpers.set(ButtonTags.SET_MODIFIER, composer, modifierM);
            composableLambda.invoke(composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeS = composer.endRestartGroup();
        // A non-null scope gets an update block built from the same modifier, content and flags i.
        if (scopeUpdateScopeS != null) {
            scopeUpdateScopeS.updateBlock = new RestartLambda(modifier, composableLambda, i, (byte) 2);
        }
    }

    /**
     * Returns the same holder on every call for one View, creating it on first request; lookup and
     * insert both happen under the map's lock, so concurrent callers cannot create two holders for
     * one view, and the map holds its View keys weakly.
     */
    public static ViewInsetsHolder getOrCreateAttacher(View view) {
        ViewInsetsHolder holder;
        WeakHashMap weakHashMap = ViewInsetsHolder.instances;
        synchronized (weakHashMap) {
            Object obj = weakHashMap.get(view);
            if (obj == null) {
                obj = new ViewInsetsHolder(view);
                weakHashMap.put(view, obj);
            }
            holder = (ViewInsetsHolder) obj;
        }
        return holder;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Formats a nanosecond count as a rounded whole number of µs, ms or s, right-aligned in six
     * chars; the µs and ms cut-offs keep the rounded value at most 999, e.g. 999_400 gives "999
     * µs" but 999_600 moves to ms as (999_600 + 500_000) / 1_000_000 = "  1 ms".
     */
    public static final String formatDuration(long j) {
        String strO;
        if (j > -999500000L) {
            if (j > -999500L) {
                // Java division truncates toward zero, so negatives subtract half a unit and
                // positives add it, rounding half away from zero: -1_500 gives -2_000 / 1_000 =
                // "-2 µs", and 0 gives "0 µs".
                if (j <= 0L) {
                    strO = StringConcat.appendAndBuild(new StringBuilder(), (j - 500L) / 1000L, " µs");
                } else if (j < 999500L) {
                    strO = StringConcat.appendAndBuild(new StringBuilder(), (j + 500L) / 1000L, " µs");
                } else if (j < 999500000L) {
                    strO = StringConcat.appendAndBuild(new StringBuilder(), (j + 500000L) / 1000000L, " ms");
                } else {
                    strO = StringConcat.appendAndBuild(new StringBuilder(), (j + 500000000L) / 1000000000L, " s ");
                }
            } else {
                strO = StringConcat.appendAndBuild(new StringBuilder(), (j - 500000L) / 1000000L, " ms");
            }
        } else {
            strO = StringConcat.appendAndBuild(new StringBuilder(), (j - 500000000L) / 1000000000L, " s ");
        }
        return String.format("%6s", Arrays.copyOf(new Object[]{strO}, 1));
    }

    public static final ValueSource createWrapper(RequestContext requestContext, Deferred deferred) {
        RequestScope scope = requestContext.scope;
        return new ObjectHolder(deferred);
    }

    /**
     * Logs the queue name, a space, the message left-aligned in 22 chars, ": " and the task name;
     * queue "io", message "run" and task "sync" give "io run" plus 19 spaces, then ": sync".
     */
    public static final void logFine(Logger logger, QueuedTask task, WorkQueue workQueue, String str) {
        String str2 = workQueue.name;
        String str3 = task.name;
        logger.fine(str2 + ' ' + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)) + ": " + str3);
    }

    /**
     * Remembers a store state per owner and composition key, hands it and the lifecycle to an
     * effect, and returns a handle cached until that state changes; if fail returns instead of
     * throwing, the caller gets null.
     */
    public static final ViewModelStoreHandle rememberViewModelStore(Composer composer) {
        StoreOwner owner = LocalOwners.current(composer);
        if (owner == null) {
            ErrorUtil.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return null;
        }
        Bundle bundleK = FlowHelpers.bundleOf(new KeyValuePair[0]);
        ExtrasBundle viewModelCreationExtras = AppUtils.getViewModelCreationExtras(owner);
        ModelFactory viewModelProviderFactory = AppUtils.getViewModelProviderFactory(owner);
        final Long lValueOf = composer.compoundKeyHash;
        // The non-short-circuit | runs both changed() checks on every pass, keeping the composer's
        // sequence of checks stable; a new owner or key hash gives a new state.
        boolean zF = composer.changed(owner) | composer.changed(lValueOf);
        Object objB = composer.rememberedValue();
        if (zF || objB == ComposerConstants.EMPTY) {
            objB = new ViewModelStoreState(owner, lValueOf, bundleK, viewModelCreationExtras, viewModelProviderFactory);
            composer.updateRememberedValue(objB);
        }
        final ViewModelStoreState storeState = (ViewModelStoreState) objB;
        final LifecycleHandle lifecycle = ((LifecycleProvider) composer.consume(LocalLifecycle.ownerLocal)).getLifecycle();
        boolean zF2 = composer.changedInstance(storeState) | composer.changedInstance(lifecycle);
        Object objB2 = composer.rememberedValue();
        if (zF2 || objB2 == ComposerConstants.EMPTY) {
            objB2 = new ActionLambda(storeState, lifecycle, (byte) 15);
            composer.updateRememberedValue(objB2);
        }
        PrefsHelper.disposableEffectTwoKeys(storeState, lifecycle, (UnaryFunction) objB2, composer);
        boolean zF3 = composer.changed(storeState);
        Object objB3 = composer.rememberedValue();
        if (zF3 || objB3 == ComposerConstants.EMPTY) {
            ActionDispatcher actionDispatcher = new ActionDispatcher(storeState, (byte) 0);
            StoreContentLambda content = new StoreContentLambda(storeState, (byte) 14);
            objB3 = new ViewModelStoreHandle(actionDispatcher, new ComposableLambda(-1481256515, true, content));
            composer.updateRememberedValue(objB3);
        }
        return (ViewModelStoreHandle) objB3;
    }

    /**
     * Thread.interrupted() clears any interrupt pending on the calling thread before
     * ButtonLauncher.runBlocking runs; the flag is not restored afterwards.
     */
    public static final Object runBlockingOnDefault(Function2 function2) {
        Thread.interrupted();
        return ButtonLauncher.runBlocking(CoroutineContexts.EMPTY, new SuspendDispatch(function2, null, (byte) 15));
    }

    public static cr6Placeholder createPlaceholder(int i, String str) {
        return new cr6Placeholder(new IntBox(0, 0, 0, 0), str);
    }

    /**
     * True unless b is a UTF-8 continuation byte 10xxxxxx (0x80–0xBF, which as signed bytes are
     * -128..-65); e.g. 'A' (65) and 0xC3 (-61) give true, 0xA9 (-87) gives false.
     */
    public static boolean isUtf8Start(byte b) {
        return b > -65;
    }

    public static final ResourceConfig withLocaleResources(ResourceConfig resourceConfig) {
        resourceConfig.getClass();
        ResourceConfigBuilder builder = resourceConfig.toBuilder();
        builder.locales = new LocalePair(resourceConfig.spec.primary(), resourceConfig.spec.secondary());
        return builder.build();
    }

    /**
     * The action whose switch-map entry is 1 yields NoNavigation; every other action navigates to
     * toDestination's result, or to fallback when that is null.
     */
    public static final NavCommand mapDestination(NavAction navAction, Destination fallback) {
        navAction.getClass();
        switch (NavActionMappings.$SwitchMap$unnamed$NavAction[navAction.ordinal()]) {
            case 1:
                return NoNavigation.INSTANCE;
            default:
                Destination destination = toDestination(navAction);
                if (destination != null) {
                    fallback = destination;
                }
                return new NavigateTo(fallback);
        }
    }

    /**
     * Maps by ordinal: 8 and 9 have no destination and give null, and an ordinal above 10 goes to
     * noBranchMatched, returning null only if that call returns.
     */
    public static final Destination toDestination(NavAction navAction) {
        navAction.getClass();
        switch (navAction.ordinal()) {
            case 0:
                return Destination.WELCOME;
            case 1:
                return Destination.HOME;
            case 2:
                return Destination.LOCATIONS;
            case 3:
                return Destination.BROWSER;
            case 4:
                return Destination.PAYMENT;
            case 5:
                return Destination.EULA;
            case 6:
                return Destination.TRAFFIC_OVER;
            case 7:
                return Destination.SAFE_BROWSING_SETUP;
            case 8:
            case 9:
                return null;
            case 10:
                return Destination.DATA_PRIVACY;
            default:
                WhenErrors.noBranchMatched();
                return null;
        }
    }

    /**
     * Falls back to the context's resource package when str is null or empty; returns null when
     * getIdentifier finds no google_app_id string (0) or reading it throws NotFoundException.
     */
    public static String getGoogleAppId(Context context, String str) {
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(str) ? PackageNames.resourcePackageName(context) : str);
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Treats the arrays as parallel keys and values, returning the value at the first index whose
     * key equals str (null matches null) and scanning only the shorter length; e.g. str "b", keys
     * {"a","b"} and values {"1"} check index 0 alone and return null.
     */
    public static String findMatchingValue(String str, String[] strArr, String[] strArr2) {
        Preconditions.checkNotNull(strArr);
        Preconditions.checkNotNull(strArr2);
        int iMin = Math.min(strArr.length, strArr2.length);
        for (int i = 0; i < iMin; i++) {
            String str2 = strArr[i];
            if (str == null) {
                if (str2 == null) {
                    return strArr2[i];
                }
            } else if (str.equals(str2)) {
                return strArr2[i];
            }
        }
        return null;
    }

    /**
     * Reads the View from a composition local, gets its shared holder, and passes the holder and a
     * ProfileSettings to disposableEffect; the ProfileSettings is rebuilt when the holder or the
     * view instance changes.
     */
    public static ViewInsetsHolder rememberViewHolder(Composer composer) {
        View view = (View) composer.consume(CompositionLocals.localSlot6);
        ViewInsetsHolder orCreateAttacher = getOrCreateAttacher(view);
        boolean negative = composer.changedInstance(orCreateAttacher) | composer.changedInstance(view);
        Object objB = composer.rememberedValue();
        if (negative || objB == ComposerConstants.EMPTY) {
            objB = new ProfileSettings(orCreateAttacher, view, (byte) 7);
            composer.updateRememberedValue(objB);
        }
        PrefsHelper.disposableEffect(orCreateAttacher, (UnaryFunction) objB, composer);
        return orCreateAttacher;
    }
}
