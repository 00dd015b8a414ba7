/*
 * Bundles many unrelated roles into one class: each constructor stores a role tag and a state
 * object in value, and most methods cast value to the type their role expects, so calling a method
 * meant for another role fails with a ClassCastException. The Bundle role reads notification
 * parameters, resolving gcm.n. keys with a fallback to their gcm.notification. spelling, then
 * parsing them as booleans, integers, JSON arrays or localized resource strings. Other roles
 * delegate spring animation math to a TaggedAdapter, bind SQL parameters, turn a deferred deep
 * link response into a campaign event, start a subs query once billing setup succeeds, encode
 * consent sources as a digit string, and update a Google Play services connection state under its
 * lock.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Region;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.datastore.core.CorruptionException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.zaaz;
import com.google.android.gms.common.api.internal.zabu;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.service.zab;
import com.google.android.gms.common.internal.service.zaj;
import com.google.android.gms.common.internal.service.zaq;
import com.google.android.gms.common.internal.zam;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.tasks.Task;
import com.milator.android.ui.activity.MainActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityHolder implements DeferredHandle, BillingStateListener, CorruptionHandler, SqlQuery, AnimSpec, FloatSpecLookup, zam, RemoteCall, SuccessContinuation, zabu, MeasurementEventListener, NetworkResponseCallback {
    // Selects which of the merged roles this instance plays; value holds that role's state.
    public final byte tag;
    public Object value;

    /**
     * Tag 0: value starts as an empty CopyOnWriteArrayList, which can be iterated while other
     * threads add or remove entries.
     */
    public ActivityHolder(ListenerRegistry registry) {
        this.tag = (byte) 0;
        this.value = new CopyOnWriteArrayList();
    }

    /**
     * Tag 18: wraps the two floats in a FloatSpring, the spec that get(int) returns for any index.
     */
    public ActivityHolder(float f, float f2) {
        this.tag = (byte) 18;
        this.value = new FloatSpring(f, f2);
    }

    /**
     * Tag 19: the exact pair (1.0, 1500.0) with no threshold reuses the shared DefaultSpring, a
     * non-null threshold selects ThresholdSpring, and any other pair, e.g. (0.5, 400) with null,
     * gets a fresh tag-18 holder. The chosen spec is wrapped in a TaggedAdapter with tag 18, which
     * the duration, value, velocity and end-velocity methods delegate to.
     */
    public ActivityHolder(float f, float f2, AnimVector threshold) {
        this.tag = (byte) 19;
        // Read first so SpringConfig is initialized before the spec is chosen.
        int[] table = SpringConfig.table;
        Object spec;
        if (threshold == null && f == 1.0f && f2 == 1500.0f) {
            spec = DefaultSpring.INSTANCE;
        } else {
            if (threshold != null) {
                spec = new ThresholdSpring(f, f2, threshold);
            } else {
                spec = new ActivityHolder(f, f2);
            }
        }
        this.value = new TaggedAdapter(spec, (byte) 18);
    }

    /**
     * Tag-only constructor: 10 gets a single-thread executor, 17 leaves value null, 26 an empty
     * ConsentType map, and every other tag a new empty Region, the object setRegion writes to.
     */
    public ActivityHolder(byte i) {
        this.tag = i;
        switch (i) {
            case 10:
                this.value = Executors.newSingleThreadExecutor();
                return;
            case 17:
                return;
            case 26:
                this.value = new EnumMap(ConsentType.class);
                return;
            default:
                this.value = new Region();
                return;
        }
    }

    public ActivityHolder(FutureOwner owner, WeakFutureWrapper weakFutureWrapper) {
        this.tag = (byte) 3;
        this.value = weakFutureWrapper;
    }

    /**
     * Generic constructor for any tag; the caller must pass an object of the type that tag's
     * methods cast to, e.g. a Bundle for the notification parameter readers.
     */
    public ActivityHolder(Object obj, byte b) {
        this.tag = b;
        this.value = obj;
    }

    /**
     * Tag 27: value is assigned before the tag-1 TaggedCallback wrapping this instance is
     * registered with the SDK, so the encoder is already in place when the SDK can reach it.
     */
    public ActivityHolder(AppMeasurementSdk sdk, MessageEncoder messageEncoder) {
        this.tag = (byte) 27;
        this.value = messageEncoder;
        sdk.a(new TaggedCallback(this, (byte) 1));
    }

    /**
     * Tag 13: uses the API 31 holder variant on Android 12 and later, attaches it to the activity
     * root, and only then stores it.
     */
    public ActivityHolder(MainActivity activity) {
        this.tag = (byte) 13;
        KeyPairHolder holder;
        if (Build.VERSION.SDK_INT >= 31) {
            holder = new KeyPairHolder31(activity);
        } else {
            holder = new KeyPairHolder(activity);
        }
        holder.attachToRoot();
        this.value = holder;
    }

    /**
     * Tag 6: takes the Holder2's contents as a CollectionBase; the cast throws if contents holds
     * another type.
     */
    public ActivityHolder(Holder2 holder2) {
        this.tag = (byte) 6;
        this.value = (CollectionBase) holder2.contents;
    }

    /**
     * Tag 15: an unbounded cached pool with no core threads; the SynchronousQueue hands each task
     * straight to an idle thread or a new one, and idle threads end after 60 seconds.
     */
    public ActivityHolder(WorkerThreadFactory threadFactory) {
        this.tag = (byte) 15;
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Tag 12: API 30 and later get an InsetsControllerApi30 bound to the view; older releases fall
     * back to a Holder2 around the view.
     */
    public ActivityHolder(View view) {
        this.tag = (byte) 12;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 controller = new InsetsControllerApi30(view);
            controller.view = view;
            this.value = controller;
        } else {
            this.value = new Holder2(view);
        }
    }

    /**
     * Tag 26: copies the entries into a fresh ConsentType map, so later setConsent calls don't
     * change the caller's map.
     */
    public ActivityHolder(EnumMap enumMap) {
        this.tag = (byte) 26;
        EnumMap enumMap2 = new EnumMap(ConsentType.class);
        this.value = enumMap2;
        enumMap2.putAll(enumMap);
    }

    /**
     * Tag 20: getClass() acts as a null check, throwing NullPointerException before the weak
     * reference is made; the object can then be collected once nothing else holds it.
     */
    public ActivityHolder(TrackedObject trackedObject) {
        this.tag = (byte) 20;
        trackedObject.getClass();
        this.value = new WeakReference(trackedObject);
    }

    /**
     * Tag 2: copies the bundle, so the parameter readers see the mappings as they were at
     * construction.
     */
    public ActivityHolder(Bundle bundle) {
        this.tag = (byte) 2;
        this.value = new Bundle(bundle);
    }

    /**
     * Tag 11: copies the array into a GrowableLongArray sized to its length, or starts an empty
     * one with capacity 16 when the array is null.
     */
    public ActivityHolder(long[] jArr) {
        this.tag = (byte) 11;
        GrowableLongArray list;
        if (jArr != null) {
            long[] copyOf = Arrays.copyOf(jArr, jArr.length);
            list = new GrowableLongArray(copyOf.length);
            int i = list.size;
            if (i >= 0) {
                if (copyOf.length != 0) {
                    // Appends the copy at the list's current size: grow if needed, shift any tail
                    // right, then copy in.
                    int length = copyOf.length + i;
                    long[] content = list.content;
                    if (content.length < length) {
                        // New capacity is the larger of the needed length and 1.5 times the old
                        // capacity, e.g. needing 3 with capacity 2 gives max(3, 3) = 3.
                        content = Arrays.copyOf(content, Math.max(length, (content.length * 3) / 2));
                        list.content = content;
                    }
                    int i2 = list.size;
                    if (i != i2) {
                        ArrayHelpers.copyInto(content, content, copyOf.length + i, i, i2);
                    }
                    ArrayHelpers.copyInto(copyOf, content, i, 0, copyOf.length);
                    list.size += copyOf.length;
                }
            } else {
                Failures.throwError("");
                throw null;
            }
        } else {
            list = new GrowableLongArray(16);
        }
        this.value = list;
    }

    /**
     * True when the flag key holds "1" under either its gcm.n. name or its gcm.notification. name.
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Drops the 6-character gcm.n. prefix for log text, e.g. gcm.n.title becomes title; other keys
     * pass through unchanged.
     */
    public static String stripNotificationPrefix(String str) {
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    /**
     * Remote call body: passes value to the client's service through zae, then completes the
     * result source with null.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        ResultSource resultSource = (ResultSource) obj2;
        BaseGmsClient client = (zab) obj;
        int serviceTag = zaq.zab;
        ((zaj) client.getService()).zae((com.google.android.gms.common.internal.zab) this.value);
        resultSource.setResult(null);
    }

    /**
     * Spring role: delegates to the TaggedAdapter built in the three-argument constructor.
     */
    @Override
    public final long durationNanos(AnimVector start, AnimVector end, AnimVector startVelocity) {
        return ((TaggedAdapter) this.value).durationNanos(start, end, startVelocity);
    }

    /**
     * Only an empty event name is handled: the bundle is logged as an auto-origin _err event
     * stamped with the runtime clock's wall and elapsed times; any other name is reported as an
     * unexpected client-side call.
     */
    @Override
    public final void onEvent(String str, String str2, Bundle bundle) {
        if (TextUtils.isEmpty(str)) {
            MeasurementScion scion = (MeasurementScion) this.value;
            MeasurementRuntime runtime = (MeasurementRuntime) scion.service;
            scion.logEventFull("auto", "_err", bundle, true, true, runtime.clock.currentTimeMillis(), runtime.clock.elapsedRealtime());
            return;
        }
        IllegalStateReporter.report("Unexpected call on client side");
    }

    @Override
    public final Object handleCorruption(CorruptionException corruptionException) {
        // Returns whatever the stored action produces for the exception.
        return ((SuspendAction) this.value).invoke(corruptionException);
    }

    /**
     * Handles the deferred deep link fetch result: codes 200, 204 and 304 go on only when no
     * exception arrived, while any other code is logged as a failed request. A successful response
     * is parsed as JSON and, for a valid link, logged as a _cmp event with source ddp and saved
     * with its timestamp.
     */
    @Override
    public final void onResponse(int i, IOException iOException, byte[] bArr) {
        MeasurementRuntime runtime = (MeasurementRuntime) ((MeasurementComponent) this.value).runtime;
        if (i != 200 && i != 204) {
            if (i != 304) {
                MeasurementLogger logger = runtime.logger;
                MeasurementRuntime.checkLogger(logger);
                logger.warning.logPair("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(i), iOException);
                return;
            }
            i = 304;
        }
        // Reached for 200, 204 or 304; if an exception came with it, control skips to the failure
        // warning at the end.
        if (iOException == null) {
            MeasurementPrefs prefs = runtime.prefs;
            MeasurementConfig config = runtime.config;
            MeasurementLogger logger2 = runtime.logger;
            MeasurementUtils utils = runtime.utils;
            MeasurementRuntime.checkInitialized(prefs);
            // Set before the body is checked, so an empty or link-less response still counts as
            // retrieved.
            prefs.deepLinkRetrieved.set(true);
            if (bArr == null || bArr.length == 0) {
                MeasurementRuntime.checkLogger(logger2);
                logger2.info.log("Deferred Deep Link response empty.");
                return;
            }
            // Decoded with the platform default charset.
            String str = new String(bArr);
            try {
                JSONObject jSONObject = new JSONObject(str);
                String deepLink = jSONObject.optString("deeplink", "");
                if (TextUtils.isEmpty(deepLink)) {
                    MeasurementRuntime.checkLogger(logger2);
                    logger2.info.log("Deferred Deep Link is empty.");
                    return;
                }
                String gclid = jSONObject.optString("gclid", "");
                String gbraid = jSONObject.optString("gbraid", "");
                String gadSource = jSONObject.optString("gad_source", "");
                // A missing timestamp becomes 0.0, the value saved with the link.
                double optDouble = jSONObject.optDouble("timestamp", 0.0d);
                Bundle bundle = new Bundle();
                MeasurementRuntime.checkInitialized(utils);
                // An invalid link is not saved; when the campaign flag is on and the app id is
                // supported, campaign parameters from the link are still logged as a _cmp event,
                // without gclid or gbraid.
                if (!utils.isValidDeepLink(deepLink)) {
                    MeasurementRuntime.checkLogger(logger2);
                    logger2.warning.logTriple("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                    FeatureGates.ensureLoaded();
                    if (config.isEnabled(null, MeasurementFlags.DEEP_LINK_CAMPAIGN) && MeasurementUtils.isSupportedId(runtime.getIdManager().getAppId())) {
                        utils.addCampaignParams(bundle, Uri.parse(deepLink), false);
                        bundle.putString("_cis", "ddp");
                        MeasurementScion scion = runtime.scion;
                        MeasurementRuntime.checkRegistered(scion);
                        scion.logEvent("auto", "_cmp", bundle);
                        return;
                    }
                    return;
                }
                // gbraid and gad_source are added only when non-empty, whereas gclid is put even
                // when empty.
                if (!TextUtils.isEmpty(gbraid)) {
                    bundle.putString("gbraid", gbraid);
                }
                if (!TextUtils.isEmpty(gadSource)) {
                    bundle.putString("gad_source", gadSource);
                }
                bundle.putString("gclid", gclid);
                bundle.putString("_cis", "ddp");
                FeatureGates.ensureLoaded();
                if (config.isEnabled(null, MeasurementFlags.DEEP_LINK_CAMPAIGN) && MeasurementUtils.isSupportedId(runtime.getIdManager().getAppId())) {
                    utils.addCampaignParams(bundle, Uri.parse(deepLink), true);
                }
                MeasurementScion scion2 = runtime.scion;
                MeasurementRuntime.checkRegistered(scion2);
                scion2.logEvent("auto", "_cmp", bundle);
                utils.saveDeepLink(deepLink, optDouble);
                return;
            } catch (JSONException e) {
                MeasurementLogger errorLogger = runtime.logger;
                MeasurementRuntime.checkLogger(errorLogger);
                errorLogger.error.logValue(e, "Failed to parse the Deferred Deep Link response. exception");
                return;
            }
        }
        MeasurementLogger failureLogger = runtime.logger;
        MeasurementRuntime.checkLogger(failureLogger);
        failureLogger.warning.logPair("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(i), iOException);
    }

    /**
     * True for "1" or any letter case of "true"; a missing key yields null, which parseBoolean
     * reads as false.
     */
    public final boolean getBoolean(String str) {
        String rawParam = getRawParam(str);
        return "1".equals(rawParam) || Boolean.parseBoolean(rawParam);
    }

    /**
     * Returns null for a missing or empty value and for text that isn't a decimal int, e.g. "12"
     * gives 12 while "1.5" logs a warning and gives null.
     */
    public final Integer getInteger(String str) {
        String rawParam = getRawParam(str);
        if (TextUtils.isEmpty(rawParam)) {
            return null;
        }
        try {
            return Integer.parseInt(rawParam);
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(str) + "(" + rawParam + ") into an int");
            return null;
        }
    }

    /**
     * The index is not used; every call returns the same FloatSpring.
     */
    @Override
    public final FloatSpec get(int i) {
        return (FloatSpring) this.value;
    }

    /** The JSON reader a reading role holds (its value). */
    public final Object getParser() {
        return this.value;
    }

    @Override
    public final String getSql() {
        return ((BoundSqlQuery) this.value).sql;
    }

    /**
     * Returns null for a missing or empty value; malformed JSON is logged and also gives null, so
     * callers use their default.
     */
    public final JSONArray getJsonArray(String str) {
        String rawParam = getRawParam(str);
        if (TextUtils.isEmpty(rawParam)) {
            return null;
        }
        try {
            return new JSONArray(rawParam);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(str) + ": " + rawParam + ", falling back to default");
            return null;
        }
    }

    @Override
    public final boolean isConnected() {
        return ((zaaz) this.value).isConnected();
    }

    /**
     * A literal value under str2 wins; otherwise str2_loc_key names a string resource in package
     * str, formatted with the strings from str2_loc_args when present. E.g. loc_key greeting with
     * loc_args ["5"] returns the greeting resource formatted with "5". Returns null when neither
     * key exists, the resource is missing, or an argument is missing.
     */
    public final String getLocalizedString(Resources resources, String str, String str2) {
        String rawParam = getRawParam(str2);
        if (!TextUtils.isEmpty(rawParam)) {
            return rawParam;
        }
        String rawParam2 = getRawParam(str2.concat("_loc_key"));
        if (TextUtils.isEmpty(rawParam2)) {
            return null;
        }
        int identifier = resources.getIdentifier(rawParam2, "string", str);
        // getIdentifier returns 0 when no resource has that name.
        if (identifier == 0) {
            Log.w("NotificationParams", new StringBuilder(stripNotificationPrefix(str2.concat("_loc_key"))).append(" resource not found: ").append(str2).append(" Default value will be used.").toString());
            return null;
        }
        JSONArray jsonArray = getJsonArray(str2.concat("_loc_args"));
        String[] strArr = null;
        if (jsonArray != null) {
            int length = jsonArray.length();
            String[] strArr2 = new String[length];
            for (int i = 0; i < length; i++) {
                // optString turns each element into its string form, so numbers become their
                // decimal text.
                strArr2[i] = jsonArray.optString(i);
            }
            strArr = strArr2;
        }
        // Without loc args the resource text is returned unformatted.
        if (strArr == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, strArr);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(str2) + ": " + Arrays.toString(strArr) + " Default value will be used.", e);
            return null;
        }
    }

    /**
     * Binds each slot by its type code: 1 long, 2 double, 3 string, 4 blob, 5 null; any other code
     * leaves the slot unbound. Starts at 1, matching SQLite's 1-based parameter positions, so slot
     * 0 of each array is never read.
     */
    @Override
    public final void bindTo(SqlStatementBinder binder) {
        BoundSqlQuery query = (BoundSqlQuery) this.value;
        for (int i = 1; i < query.bindingTypes.length; i++) {
            int type = query.bindingTypes[i];
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type == 5) {
                                binder.bindNull(i);
                            }
                        } else {
                            byte[] blob = query.blobBindings[i];
                            // getClass() throws NullPointerException if a slot typed as blob holds
                            // null; the same check guards strings below.
                            blob.getClass();
                            binder.bindBlob(i, blob);
                        }
                    } else {
                        String str = query.stringBindings[i];
                        str.getClass();
                        binder.bindString(i, str);
                    }
                } else {
                    binder.bindDouble(i, query.doubleBindings[i]);
                }
            } else {
                binder.bindLong(i, query.longBindings[i]);
            }
        }
    }

    @Override
    public final AnimVector valueAtNanos(long j, AnimVector start, AnimVector end, AnimVector startVelocity) {
        return ((TaggedAdapter) this.value).valueAtNanos(j, start, end, startVelocity);
    }

    @Override
    public final AnimVector velocityAtNanos(long j, AnimVector start, AnimVector end, AnimVector startVelocity) {
        return ((TaggedAdapter) this.value).velocityAtNanos(j, start, end, startVelocity);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        AppLogger.log.info("onBillingServiceDisconnected");
    }

    /**
     * Response code 0 means success: pending work is processed first if any is queued, then a subs
     * query is started through runAsync with a 30000 timeout. If runAsync returns null, failure
     * codes 25 and 9 are logged and the listener is completed at once with the timeout result and
     * an empty list. Any other code only logs a warning with the debug message.
     */
    @Override
    public final void onBillingSetupFinished(BillingOutcome outcome) {
        outcome.getClass();
        Logger2 logger2 = AppLogger.log;
        int i = outcome.responseCode;
        logger2.info(StringFormat.withPrefix(i, "onBillingSetupFinished: "));
        if (i == 0) {
            BillingClientWrapper billingClientWrapper = (BillingClientWrapper) this.value;
            if (!((Collection) billingClientWrapper.pending).isEmpty()) {
                billingClientWrapper.processPending();
            }
            BillingClientWrapper billingClientWrapper2 = (BillingClientWrapper) this.value;
            BillingConnection connection = billingClientWrapper2.connection;
            SubscriptionQueryListener listener = new SubscriptionQueryListener(billingClientWrapper2);
            connection.getClass();
            // Callbacks go to the current thread's looper when it has one, otherwise to the
            // connection's own handler.
            if (BillingConnection.runAsync(new TaggedCallable(connection, listener, "subs"), 30000L, new TaggedRunnable(connection, listener, (byte) 19), Looper.myLooper() == null ? connection.handler : new Handler(Looper.myLooper()), connection.timeoutTask()) == null) {
                BillingOutcome result = connection.timeoutResult();
                connection.logFailure(25, 9, result);
                ItemIterator emptyIterator = CollectionBase.EMPTY_ITERATOR;
                listener.onResult(result, EmptyLists.EMPTY);
                return;
            }
            return;
        }
        logger2.warn("Billing setup failed: [" + i + "] " + outcome.debugMessage);
    }

    @Override
    public final AnimVector endVelocity(AnimVector start, AnimVector end, AnimVector startVelocity) {
        return ((TaggedAdapter) this.value).endVelocity(start, end, startVelocity);
    }

    /**
     * Succeeds with the module install response held in the AtomicReference, or fails with an
     * internal-error ApiException when none was stored.
     */
    @Override
    public final Task then(Object obj) {
        int i = zay.zab;
        AtomicReference atomicReference = (AtomicReference) this.value;
        if (atomicReference.get() != null) {
            return AppUtils.forResult((ModuleInstallResponse) atomicReference.get());
        }
        return AppUtils.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
    }

    /**
     * A gcm.n. key absent from the bundle is retried under its gcm.notification. spelling, e.g.
     * gcm.n.title falls back to gcm.notification.title; when neither exists, getString returns
     * null.
     */
    public final String getRawParam(String str) {
        Bundle bundle = (Bundle) this.value;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String replace = !str.startsWith("gcm.n.") ? str : str.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(replace)) {
                str = replace;
            }
        }
        return bundle.getString(str);
    }

    /**
     * Tag 26 encodes consent as "1" followed by one code per ConsentType in declaration order,
     * using UNSET's code for types without an entry; other tags use Object's default text.
     */
    @Override
    public final String toString() {
        switch (this.tag) {
            case 26:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource consentSource = (ConsentSource) ((EnumMap) this.value).get(consentType);
                    if (consentSource == null) {
                        consentSource = ConsentSource.UNSET;
                    }
                    sb.append(consentSource.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Returns a copy keeping only google.c.a. keys and from; the loop iterates the original's
     * keys, so removing from the copy does not disturb iteration.
     */
    public final Bundle filterNonGoogleKeys() {
        Bundle bundle = (Bundle) this.value;
        Bundle bundle2 = new Bundle(bundle);
        for (String str : bundle.keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle2.remove(str);
            }
        }
        return bundle2;
    }

    public final void setRegion(RectF2 rect) {
        ((Region) this.value).set(rect.left, rect.top, rect.right, rect.bottom);
    }

    public final MeasurementService getServiceClient() {
        return (MeasurementService) ((MeasurementServiceClient) this.value).getService();
    }

    public final void setConsent(ConsentType consentType, ConsentSource consentSource) {
        ((EnumMap) this.value).put(consentType, consentSource);
    }

    /**
     * Maps consent codes: -30 TCF, -20 and 0 API, -10 MANIFEST, 30 INITIALIZATION; any other code,
     * e.g. 15, stores UNSET.
     */
    public final void setConsentFromCode(ConsentType consentType, int i) {
        ConsentSource consentSource;
        if (i != -30) {
            if (i == -20) {
                consentSource = ConsentSource.API;
            } else if (i != -10) {
                consentSource = ConsentSource.UNSET;
                if (i != 0) {
                    if (i == 30) {
                        consentSource = ConsentSource.INITIALIZATION;
                    }
                } else {
                    consentSource = ConsentSource.API;
                }
            } else {
                consentSource = ConsentSource.MANIFEST;
            }
        } else {
            consentSource = ConsentSource.TCF;
        }
        setConsent(consentType, consentSource);
    }

    /**
     * Connection callbacks: each updates the shared state only while holding its lock p, and the
     * finally block releases it even on the early return in zac.
     */
    @Override
    public final void zaa(Bundle bundle) {
        com.google.android.gms.common.api.internal.k state = (com.google.android.gms.common.api.internal.k) this.value;
        state.p.lock();
        try {
            state.n = ConnectionResult.RESULT_SUCCESS;
            state.d();
        } finally {
            state.p.unlock();
        }
    }

    @Override
    public final void zab(ConnectionResult connectionResult) {
        com.google.android.gms.common.api.internal.k state = (com.google.android.gms.common.api.internal.k) this.value;
        state.p.lock();
        try {
            // A failed connection is recorded the same way as success, then d() runs.
            state.n = connectionResult;
            state.d();
        } finally {
            state.p.unlock();
        }
    }

    @Override
    public final void zac(int i, boolean z) {
        com.google.android.gms.common.api.internal.k state = (com.google.android.gms.common.api.internal.k) this.value;
        state.p.lock();
        try {
            // Suspension toggles o: the first call sets it and notifies g; a call while o is set
            // clears it, forwards the cause to e and resets n and m.
            if (state.o) {
                state.o = false;
                state.e.zac(i, z);
                state.n = null;
                state.m = null;
                return;
            }
            state.o = true;
            state.g.onConnectionSuspended(i);
        } finally {
            state.p.unlock();
        }
    }
}
