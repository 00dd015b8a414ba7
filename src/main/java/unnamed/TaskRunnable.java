/*
 * Runs one of many unrelated background jobs, picked by the `kind` byte fixed at construction:
 * network response delivery, crash report sending with a delay, bitmap decoding, lifecycle replay,
 * message acknowledgement, measurement event and property handling, upload queue updates, app
 * instance id lookup, job completion and context propagation. Each job reads its inputs from the
 * three untyped slots `owner`, `payload` and `extra`, whose meaning changes from kind to kind. A
 * constructor fills the slots and `run` casts them back inside the matching `case`. If a caller
 * pairs a kind with the wrong slot contents, the cast fails only when `run` executes. Apart from
 * the slots, instances share no state.
 */
package unnamed;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.VolleyError;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.common.internal.Asserts;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.measurement.zzd;
import com.google.gson.reflect.TypeToken;
import com.app.safebrowsing.detector.data.SafeBrowseResponse;
import com.telrarex.safebrowsing.monitoring.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A single Runnable type stands in for many small task classes; `kind` chooses the behaviour and
 * the three Object slots carry that behaviour's arguments.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in both `run` and `toString`; it is set once per instance and never
     * changes.
     */
    public final byte kind;
    /**
     * Slot whose type depends on `kind`: a request for kind 0, a Uri for kind 3, the
     * AtomicReference that receives the result for kind 14, and so on.
     */
    public Object owner;
    /**
     * Second slot whose type depends on `kind`: for example the ImageManager for kind 3, the
     * Handler for kind 2, or the ServiceClient for kinds 14 and 15.
     */
    public Object payload;
    /**
     * Third slot whose type depends on `kind`: for example the RequestResult for kind 0, the
     * AppMetadata for most measurement kinds, or the app id string for kind 11.
     */
    public Object extra;

    /**
     * Builds the kind 11 task, which answers a trigger URI request on behalf of `appId` through
     * the callback binder.
     */
    public TaskRunnable(MeasurementServiceImpl service, TriggerUrisCallback callback, String appId) {
        this.kind = 11;
        this.owner = service;
        this.payload = callback;
        this.extra = appId;
    }

    /**
     * Builds the kind 3 disk bitmap loader. The manager must be non-null because `run` posts the
     * decoded result through it. The descriptor may be null, and then a null bitmap is posted.
     */
    public TaskRunnable(ImageManager manager, Uri localUri, AssetFileDescriptor fileDescriptor) {
        this.kind = 3;
        Objects.requireNonNull(manager);
        this.payload = manager;
        this.owner = localUri;
        this.extra = fileDescriptor;
    }

    /**
     * General constructor; the arguments come in the order owner, extra, payload, which differs
     * from the five-argument form below.
     */
    public TaskRunnable(Object owner, Object extra, Object payload, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * General constructor taking the arguments in the order payload, owner, extra, so callers must
     * match the order expected by the branch for `kind`.
     */
    public TaskRunnable(Object payload, Object owner, Object extra, boolean ignored, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Builds the kind 14 task. The reference goes into `owner` because `fetchAppInstanceId`
     * synchronizes on it and stores the looked-up id in it.
     */
    public TaskRunnable(ServiceClient client, AtomicReference reference, AppMetadata metadata) {
        this.kind = 14;
        this.owner = reference;
        this.extra = metadata;
        Objects.requireNonNull(client);
        this.payload = client;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Entering and leaving the request's lock with an empty body makes this thread
                // wait until any thread holding that lock releases it before the result is read.
                synchronized (((SafeBrowsingRequest) this.owner).lock) {
                }

                RequestResult result = (RequestResult) this.extra;
                VolleyError volleyError = (VolleyError) result.error;
                SafeBrowsingRequest request = (SafeBrowsingRequest) this.owner;
                // A null error means the request succeeded and `result.result` holds the response
                // body as a String; otherwise only the error path runs.
                if (volleyError == null) {
                    String body = (String) result.result;
                    SuccessListener successListener;
                    // The success listener is read under `listenerLock`, while the error path
                    // below reads its listener under `lock`.
                    synchronized (request.listenerLock) {
                        successListener = request.responseListener;
                    }
                    SafeBrowsingChecker safeBrowsingChecker = (SafeBrowsingChecker) successListener.checker;
                    ResponseListener responseListener = (ResponseListener) successListener.listener;
                    // A null body delivers nothing to the listener, but the request is still
                    // finished or marked below.
                    if (body != null) {
                        try {
                            // The body is parsed as JSON through the checker's converter. Any
                            // exception thrown while parsing, logging or inside the listener is
                            // caught and logged, so the completion step after this block still
                            // runs.
                            SafeBrowseResponse safeBrowseResponse = (SafeBrowseResponse) safeBrowsingChecker.converter
                                    .fromJson(body, TypeToken.get(SafeBrowseResponse.class));
                            // A response that parses to null, or a missing listener, means the
                            // parsed result is dropped without notice.
                            if (safeBrowseResponse != null && responseListener != null) {
                                Logger.INSTANCE.d("SafeBrowsingChecker", "Received response link is safe: "
                                        + safeBrowseResponse.safe + " url: " + safeBrowseResponse.url.value);
                                responseListener.onResponse(safeBrowseResponse);
                            }
                        } catch (Exception e) {
                            Logger.INSTANCE.e("SafeBrowsingChecker", "Exception response" + e.getMessage(), e);
                        }
                    }
                } else {
                    ErrorListener errorListener;
                    synchronized (request.lock) {
                        errorListener = request.errorListener;
                    }
                    SafeBrowsingChecker safeBrowsingChecker = (SafeBrowsingChecker) errorListener.checker;

                    try {
                        // If the error carries no network response, this dereference throws and
                        // the surrounding catch logs it as a postData exception.
                        byte[] bytes = volleyError.networkResponse.data;
                        if (bytes == null) {
                            // Without a response body, the error's own message is logged in its
                            // place.
                            Logger.INSTANCE.e("SafeBrowsingChecker", "Error on post request: " + volleyError.getMessage(), volleyError);
                        } else {
                            // Decodes the error body with the platform default charset, which is
                            // UTF-8 on Android.
                            String errorBody = new String(bytes);
                            Logger.INSTANCE.e("SafeBrowsingChecker", "Error on post request: " + errorBody, volleyError);
                        }
                    } catch (Exception exception) {
                        Logger.INSTANCE.e("SafeBrowsingChecker", "Exception postData:" + exception.getMessage(), exception);
                    }
                }

                // An intermediate result only adds a marker and leaves the request open for a
                // later final result; otherwise the request is finished with "done". This runs
                // after both the success and the error path.
                if (((RequestResult) this.extra).intermediate) {
                    request.addMarker("intermediate-response");
                } else {
                    request.finish("done");
                }

                // The optional follow-up callback runs last, after the response was delivered and
                // the request was marked or finished.
                CallbackRunnable callback = (CallbackRunnable) this.payload;
                if (callback != null) {
                    callback.run();
                }
                return;
            }
            case 1: {
                // Sends one report and then blocks this thread for a backoff delay, so a queue
                // that runs these tasks one at a time is spaced out.
                ReportSender sender = (ReportSender) this.payload;
                SessionReport report = (SessionReport) this.owner;
                // The dropped counter is reset to zero right after each send.
                sender.sendReport(report, (ReportCompletion) this.extra);
                ((AtomicInteger) sender.onDemandCounter.droppedCount).set(0);
                // Milliseconds allowed per report at the configured rate; at 10 reports per minute
                // this is 6000 ms.
                double perReport = 60000.0 / sender.ratePerMinute;
                // Exponential delay capped at 3,600,000 ms, which is one hour. With base 2, step 3
                // and 6000 ms per report it is 8 × 6000 = 48000 ms, logged as "48.00 s".
                double delay = Math.min(3.6E06, Math.pow(sender.base, sender.getStep()) * perReport);
                String message = "Delay for: " + String.format(Locale.US, "%.2f", delay / 1000.0)
                        + " s for report: " + report.sessionId;
                // Level 3 is Log.DEBUG, so the message is built for every report but written only
                // when debug logging is on for this tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // An interrupt ends the sleep early and the task simply returns.
                    Thread.sleep((long) delay);
                } catch (InterruptedException ignored) {
                }
                return;
            }
            case 2: {
                // Runs the callable on the current thread and hands its result to the consumer on
                // the handler's thread.
                ResultCallable callable = (ResultCallable) this.owner;
                Object holder;
                try {
                    // Any exception from the callable becomes a null result, so the consumer is
                    // still called and cannot tell failure from a null value.
                    holder = callable.call();
                } catch (Exception ignored) {
                    holder = null;
                }

                ResultConsumer listener = (ResultConsumer) this.extra;
                Handler handler = (Handler) this.payload;
                // Wraps the consumer and result in a kind 9 CallbackRunnable and posts it, so the
                // consumer runs on the handler's looper and not on this worker.
                handler.post(new CallbackRunnable(listener, holder, (byte) 9));
                return;
            }
            case 3: {
                Uri uri = (Uri) this.owner;
                // Throws if called on the main thread, because decoding from disk blocks.
                Asserts.checkNotMainThread("LoadBitmapFromDiskRunnable can't be executed in the main thread");
                Bitmap bitmap = null;

                AssetFileDescriptor fd = ((AssetFileDescriptor) this.extra);
                // A null descriptor skips decoding; the null bitmap is still posted so the waiting
                // side gets an answer.
                if (fd != null) {
                    try {
                        InputStream inputStream = fd.createInputStream();

                        // Closes the stream by hand on failure. A failure from close is attached
                        // as suppressed to the first error, which is then rethrown.
                        try {
                            if (inputStream != null) {
                                bitmap = BitmapFactory.decodeStream(inputStream);
                            }
                        } catch (Throwable e) {
                            try {
                                inputStream.close();
                            } catch (Throwable e1) {
                                e.addSuppressed(e1);
                            }
                            // Only IOException and OutOfMemoryError rethrown from here are caught
                            // and logged below; any other Throwable leaves `run` without posting a
                            // result.
                            throw e;
                        }

                        // On the normal path the stream is closed after decoding.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e) {
                        Log.e("ImageManager", "Error loading bitmap for uri: ".concat(String.valueOf(uri)), e);
                    } catch (OutOfMemoryError e) {
                        Log.e("ImageManager", "Error loading bitmap for uri: ".concat(String.valueOf(uri)), e);
                    }
                }

                // A latch of count 1 is passed to the posted runnable together with the uri and
                // bitmap, and this thread waits on it afterwards.
                CountDownLatch latch = new CountDownLatch(1);
                ImageManager imageManager = (ImageManager) this.payload;
                Bitmap finalBitmap = bitmap;

                imageManager.zae().post(new com.google.android.gms.common.images.b(imageManager, uri, finalBitmap, latch));
                try {
                    // Blocks this loader thread until the latch reaches zero; an interrupt logs a
                    // warning and ends the wait early.
                    latch.await();
                } catch (InterruptedException ignored) {
                    Log.w("ImageManager", "Latch interrupted while posting ".concat(String.valueOf(uri)));
                }
                return;
            }
            case 4: {
                // Replays lifecycle events on a callback that was added after the host had already
                // moved through some of its states.
                LifecycleCallback lifecycleCallback = (LifecycleCallback) this.owner;
                LifecycleHost host = (LifecycleHost) this.payload;
                // A state of 0 or below means the host has not been created, so nothing is
                // replayed.
                if (host.state <= 0) {
                    return;
                }

                // onCreate gets the saved bundle stored under the key in `extra`, or null when the
                // host has no saved state.
                lifecycleCallback.onCreate(host.savedState != null ? host.savedState.getBundle((String) this.extra) : null);
                // Each higher state adds the next event in order. State 3 yields onCreate, onStart
                // and onResume; state 5 also adds onStop and onDestroy.
                if (host.state >= 2) {
                    lifecycleCallback.onStart();
                }

                if (host.state >= 3) {
                    lifecycleCallback.onResume();
                }

                if (host.state >= 4) {
                    lifecycleCallback.onStop();
                }

                if (host.state >= 5) {
                    lifecycleCallback.onDestroy();
                }

                return;
            }
            // Delegates to a static helper that delivers the result to the held activity through
            // the handler.
            case 5:
                CallLogBase.deliverResult(
                        (CallLogBase) this.owner,
                        (ActivityHolder) this.extra,
                        (ResultHandler) this.payload
                );
                return;
            case 6: {
                // Acknowledges a received message by sending a one-way message that carries its
                // id; the latch is handed to the completion listener.
                Context context = (Context) this.owner;

                MessageWrapper today = (MessageWrapper) this.extra;
                CountDownLatch dh = (CountDownLatch) this.payload;
                PendingTask task;
                Intent intent = today.intent;
                // The id is read from "google.message_id", with "message_id" as the fallback key.
                String string2 = intent.getStringExtra("google.message_id");
                if (string2 == null) {
                    string2 = intent.getStringExtra("message_id");
                }

                // Without an id, no message is sent and an already completed task with a null
                // result stands in, so the listener is attached in this path as well.
                if (TextUtils.isEmpty(string2)) {
                    task = TaskHelper.forResult(null);
                } else {
                    Bundle bundle = new Bundle();
                    Intent intent1 = today.intent;
                    // Reads the id again with the same key fallback as above to fill the bundle.
                    String string3 = intent1.getStringExtra("google.message_id");
                    if (string3 == null) {
                        string3 = intent1.getStringExtra("message_id");
                    }

                    bundle.putString("google.message_id", string3);
                    Intent intent2 = today.intent;
                    Integer one = null;
                    // The product id is copied only when the extra exists, so the default of 0 is
                    // never sent as if it were a real id.
                    if (intent2.hasExtra("google.product_id")) {
                        one = Integer.valueOf(intent2.getIntExtra("google.product_id", 0));
                    }

                    if (one != null) {
                        bundle.putInt("google.product_id", one);
                    }

                    bundle.putBoolean("supports_message_handled", true);

                    MessengerClient client = MessengerClient.getInstance(context);
                    int requestId;
                    // Taking and advancing the counter under the client's monitor gives each
                    // message its own id; if the counter is 5, this message uses 5 and the counter
                    // becomes 6.
                    synchronized (client) {
                        requestId = client.nextRequestId++;
                    }
                    task = client.send(new OneWayMessage(requestId, 2, bundle, (byte) 0));
                }
                // The completion listener is attached whichever way the task was produced.
                task.addOnCompleteListener(TaskExecutors.DIRECT, new LatchCompletionListener(dh));
                return;
            }
            case 7: {
                // Sets or removes a conditional user property on the processor, after
                // `ensureReady`.
                ConditionalPropertyParcel params = (ConditionalPropertyParcel) this.owner;
                MeasurementServiceImpl wrapper = (MeasurementServiceImpl) this.payload;
                AppMetadata metadata = (AppMetadata) this.extra;
                EventProcessor processor = wrapper.processor;
                processor.ensureReady();
                // A null value in the embedded user property means removal; any other value stores
                // the property.
                Object value = params.userProperty.getValue();
                if (value == null) {
                    processor.removeConditionalProperty(params, metadata);
                } else {
                    processor.setConditionalProperty(params, metadata);
                }
                return;
            }
            case 8: {
                // Handles one event for an app, first letting the app's EES runtime, if one is
                // loaded, rewrite it or add new events.
                EventParcel event = (EventParcel) this.owner;
                AppMetadata metadata = (AppMetadata) this.extra;
                EventProcessor processor = ((MeasurementServiceImpl) this.payload).processor;
                // A "_cmp" event whose non-empty params have "_cis" set to "referrer broadcast" or
                // "referrer API" is renamed to "_cmpx" and keeps its params, origin, timestamp and
                // duration.
                if ("_cmp".equals(event.name)) {
                    EventParams eventParams = event.params;
                    if (eventParams != null) {
                        BaseBundle asBundle = eventParams.bundle;
                        // An empty bundle has no source to check, so the event keeps its name.
                        if (asBundle.size() != 0) {
                            String source = asBundle.getString("_cis");
                            if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                processor.getLog().info.logWithValue(event.toString(), "Event has been filtered ");
                                String origin1 = event.origin;
                                long timestampMillis1 = event.timestamp;
                                long durationInMillis1 = event.durationMillis;
                                event = new EventParcel("_cmpx", eventParams, origin1, timestampMillis1, durationInMillis1);
                            }
                        }
                    }
                }

                // `name` holds the name after any rename, so EES sees "_cmpx" for filtered events.
                String name = event.name;
                ConfigStore configStore = processor.configStore;
                ParamUtils paramUtils = processor.paramUtils;
                EventProcessor.checkInitialized(configStore);
                String appId = metadata.appId;
                // The runtime lookup happens only for a non-empty app id; with no id or no cached
                // runtime, the event goes straight to handleEvent.
                EesRuntime eesRuntime = TextUtils.isEmpty(appId) ? null : (EesRuntime) configStore.evaluatorCache.lookup(appId);
                if (eesRuntime != null) {
                    EesState state;
                    boolean applied;
                    try {
                        state = eesRuntime.state;
                        EventProcessor.checkInitialized(paramUtils);
                        // The event params are turned into a map and the name is passed through
                        // the two name tables; if no mapping is found, the original name is used.
                        HashMap map = ParamUtils.bundleToMap(event.params.toBundle(), true);
                        String mappedName = NameMapper.map(name, EventNames.SHORT_NAMES, EventNames.FULL_NAMES);
                        applied = eesRuntime.evaluate(new EesEvent(mappedName == null ? name : mappedName, event.timestamp, map));
                    } catch (zzd e) {
                        processor.getLog().error.logWithValues("EES error. appId, eventName", metadata.gmpAppId, name);
                        state = null;
                        applied = false;
                    }

                    // When EES applied, the edited event is handled if it differs from the
                    // original, otherwise the original is handled; then each event EES created is
                    // handled in list order.
                    if (applied) {
                        if (!((EesEvent) state.current).equals(state.original)) {
                            processor.getLog().verbose.logWithValue(name, "EES edited event");
                            EventProcessor.checkInitialized(paramUtils);
                            EventParcel edited = ParamUtils.toEventParcel((EesEvent) state.current);
                            processor.ensureReady();
                            processor.handleEvent(edited, metadata);
                        } else {
                            processor.ensureReady();
                            processor.handleEvent(event, metadata);
                        }

                        ArrayList<EesEvent> created = (ArrayList<EesEvent>) state.createdEvents;
                        if (!created.isEmpty()) {
                            for (EesEvent createdEvent : created) {
                                processor.getLog().verbose.logWithValue(createdEvent.name, "EES logging created event");
                                EventProcessor.checkInitialized(paramUtils);
                                EventParcel createdParcel = ParamUtils.toEventParcel(createdEvent);
                                processor.ensureReady();
                                processor.handleEvent(createdParcel, metadata);
                            }
                        }
                        return;
                    }

                    // EES ran but did not apply, so the unchanged event is handled.
                    processor.getLog().verbose.logWithValue(name, "EES was not applied to event");
                    processor.ensureReady();
                    processor.handleEvent(event, metadata);
                } else {
                    processor.getLog().verbose.logWithValue(metadata.appId, "EES not loaded for");
                    processor.ensureReady();
                    processor.handleEvent(event, metadata);
                }
                return;
            }
            case 9: {
                // Handles an event for the package named in `extra` and skips all the EES steps
                // above.
                EventProcessor processor = ((MeasurementServiceImpl) this.payload).processor;
                processor.ensureReady();
                EventParcel event = (EventParcel) this.owner;
                processor.handleEventForPackage((String) this.extra, event);
                return;
            }
            case 10: {
                // Sets a user property, or removes it by name when its value is null.
                EventProcessor processor = ((MeasurementServiceImpl) this.payload).processor;
                processor.ensureReady();
                UserPropertyParcel property = (UserPropertyParcel) this.owner;
                Object value = property.getValue();
                AppMetadata metadata = (AppMetadata) this.extra;
                if (value == null) {
                    processor.removeUserProperty(property.name, metadata);
                } else {
                    processor.setUserProperty(property, metadata);
                }
                return;
            }
            case 11: {
                // Replies to a trigger URI request over the callback binder with a one-way
                // transaction.
                MeasurementServiceImpl service = (MeasurementServiceImpl) this.owner;
                BaseBinderProxy proxy = (TriggerUrisCallback) this.payload;
                String appId = (String) this.extra;

                EventProcessor processor = service.processor;
                processor.ensureReady();
                // The list written into the reply parcel is the empty list.
                List list = Collections.EMPTY_LIST;
                try {
                    Parcel parcel = proxy.obtainRequest();
                    parcel.writeTypedList(list);
                    proxy.transactOneWay(parcel);
                } catch (RemoteException e) {
                    // A remote failure is logged with the app id and not rethrown.
                    processor.getLog().error.logWithValues("Failed to return trigger URIs for app", appId, e);
                }
                return;
            }
            case 12: {
                // Applies the outcome of a client-side upload to the matching row of the upload
                // queue: on success the row is deleted, on failure its retry count grows, and a
                // status of 3 also puts the destination into backoff.
                MeasurementServiceImpl service = (MeasurementServiceImpl) this.owner;
                AppMetadata metadata = (AppMetadata) this.extra;
                BatchUploadStatus uploadStatus = (BatchUploadStatus) this.payload;

                EventProcessor processor = service.processor;
                processor.ensureReady();
                String appId = Preconditions.checkNotNull(metadata.appId);
                // Map from destination to backoff state; it is shared by all apps the processor
                // serves.
                HashMap sgtmUploadQueue = processor.backoffByDestination;

                // Both checks require the current thread to be the measurement worker thread
                // before the database is touched.
                processor.getScheduler().checkOnWorkerThread();
                processor.checkOnWorkerThread();
                MeasurementDatabase database = processor.database;
                EventProcessor.checkInitialized(database);
                long rowId = uploadStatus.rowId;
                long signalRowId = uploadStatus.signalRowId;
                database.checkOnWorkerThread();
                database.checkInitialized();
                QueuedBatch queuedBatch = null;
                Cursor query = null;
                try {
                    // Reads at most one row, selected by its rowid.
                    query = database.getDatabase().query("upload_queue",
                            new String[]{"rowid", "app_id", "measurement_batch", "upload_uri", "upload_headers",
                                    "upload_type", "retry_count", "creation_timestamp", "associated_row_id",
                                    "last_upload_timestamp"},
                            "rowid=?", new String[]{String.valueOf(rowId)}, null, null, null, "1");
                    // No matching row leaves `queuedBatch` null.
                    if (query.moveToFirst()) {
                        String rowAppId = Preconditions.checkNotNull(query.getString(1));
                        byte[] measurementBatch = query.getBlob(2);
                        String uploadUri = query.getString(3);
                        String uploadHeaders = query.getString(4);
                        int uploadType = query.getInt(5);
                        int retryCount = query.getInt(6);
                        long creationTimestamp = query.getLong(7);
                        long assocRowId = query.getLong(8);
                        long lastUploadTimestamp = query.getLong(9);
                        queuedBatch = database.createBatch(rowId, rowAppId, measurementBatch, uploadUri, uploadHeaders,
                                uploadType, retryCount, creationTimestamp, assocRowId, lastUploadTimestamp);
                    }
                } catch (SQLiteException e) {
                    MeasurementLog info = ((MeasurementRuntime) database.runtime).log;
                    MeasurementRuntime.ensureLogReady(info);
                    info.error.logWithValues("Error when querying MeasurementBatch from upload_queue. rowId", rowId, e);
                } finally {
                    if (query != null) {
                        query.close();
                    }
                }

                // With no batch, a warning is logged and the status is dropped.
                if (queuedBatch == null) {
                    processor.getLog().warn.logWithValues("[sgtm] Queued batch doesn't exist. appId, rowId", appId, rowId);
                    return;
                }
                String destination = queuedBatch.destination;
                int statusCode = uploadStatus.status;
                // Status 1 is the success case, as the log message below confirms: it clears any
                // backoff for the destination and deletes the batch row.
                if (statusCode == 1) {
                    if (sgtmUploadQueue.containsKey(destination)) {
                        sgtmUploadQueue.remove(destination);
                    }

                    MeasurementDatabase deleteDatabase = processor.database;
                    EventProcessor.checkInitialized(deleteDatabase);
                    Long uploadRowId = rowId;
                    deleteDatabase.deleteBatch(uploadRowId);

                    processor.getLog().verbose.logWithValues(
                            "[sgtm] queued batch deleted after successful client upload. appId, rowId", appId, uploadRowId);
                    // A positive signal row id means a linked pending row is updated afterwards.
                    if (signalRowId > 0L) {
                        MeasurementDatabase storeSql = processor.database;
                        EventProcessor.checkInitialized(storeSql);
                        MeasurementRuntime sqlStore = (MeasurementRuntime) storeSql.runtime;
                        storeSql.checkOnWorkerThread();
                        storeSql.checkInitialized();

                        Long signalId = signalRowId;
                        Preconditions.checkNotNull(signalId);
                        // The linked row gets upload_type 1 and a fresh creation timestamp, but
                        // only when its rowid and app id match and its current upload_type is 4.
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("upload_type", Integer.valueOf(1));
                        Clock clock = sqlStore.clock;
                        MeasurementLog sqlLogging = sqlStore.log;
                        contentValues.put("creation_timestamp", Long.valueOf(clock.currentTimeMillis()));
                        try {
                            String[] strings = new String[]{String.valueOf(signalRowId), appId, String.valueOf(4)};
                            // If the update does not change exactly one row, a warning is logged
                            // and processing continues.
                            if (storeSql.getDatabase().update("upload_queue", contentValues,
                                    "rowid=? AND app_id=? AND upload_type=?", strings) != 1L) {
                                MeasurementRuntime.ensureLogReady(sqlLogging);
                                sqlLogging.warn.logWithValues("Google Signal pending batch not updated. appId, rowId", appId, signalId);
                            }
                        } catch (SQLiteException e) {
                            MeasurementRuntime.ensureLogReady(sqlLogging);
                            sqlLogging.error.logWithThreeValues("Failed to update google Signal pending batch. appid, rowId",
                                    appId, signalRowId, e);
                            // A database error is logged and rethrown, so the upload trigger below
                            // does not run.
                            throw e;
                        }

                        processor.getLog().verbose.logWithValues(
                                "[sgtm] queued Google Signal batch updated. appId, signalRowId", appId, signalRowId);
                        // Starts an upload for the app once the linked row was updated.
                        processor.triggerUpload(appId);
                    }
                } else {
                    // Any status other than 1 raises the retry count; status 3 also starts or
                    // extends the destination's backoff.
                    if (statusCode == 3) {
                        BackoffState backoff = (BackoffState) sgtmUploadQueue.get(destination);
                        // The first failure creates a fresh backoff state. Later ones add one
                        // attempt and recompute the next retry time.
                        if (backoff == null) {
                            backoff = new BackoffState(processor);
                            sgtmUploadQueue.put(destination, backoff);
                        } else {
                            backoff.attempts++;
                            backoff.nextRetryAt = backoff.computeNextRetry();
                        }

                        long now = processor.getClock().currentTimeMillis();
                        // Time until the next retry, logged in whole seconds; 30500 ms logs as 30.
                        long untilRetry = backoff.nextRetryAt - now;
                        processor.getLog().verbose.logWithThreeValues(
                                "[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds",
                                appId, destination, untilRetry / 1000L);
                    }
                    MeasurementDatabase retryDatabase = processor.database;
                    EventProcessor.checkInitialized(retryDatabase);
                    // The retry count is raised for every non-success status, including 3.
                    Long uploadRowId = uploadStatus.rowId;
                    retryDatabase.incrementRetryCount(uploadRowId);
                    processor.getLog().verbose.logWithValues(
                            "[sgtm] increased batch retry count after failed client upload. appId, rowId", appId, uploadRowId);
                }
                return;
            }
            case 13: {
                // Stores a list of params for an app inside one database transaction.
                MeasurementServiceImpl service = (MeasurementServiceImpl) this.owner;
                AppMetadata metadata = (AppMetadata) this.extra;
                List params = (List) this.payload;

                EventProcessor processor = service.processor;
                processor.ensureReady();
                processor.getScheduler().checkOnWorkerThread();
                processor.checkOnWorkerThread();
                Preconditions.checkNotNull(metadata);
                Preconditions.checkNotNull(params);
                String appId = metadata.appId;
                Preconditions.checkNotEmpty(appId);

                // An app without identity data returns without any change.
                if (!EventProcessor.hasAppIdentity(metadata)) {
                    return;
                }
                // When processing is disabled for the app, the processor's disabled handling runs
                // instead of any storing.
                if (!metadata.processingEnabled) {
                    processor.handleProcessingDisabled(metadata);
                    return;
                }
                // An empty list returns before a transaction is opened.
                if (params.isEmpty()) {
                    return;
                }

                MeasurementDatabase database = processor.database;
                EventProcessor.checkInitialized(database);
                database.beginTransaction();
                // The flag is read once, so every param in this call goes through the same path:
                // the recorder when it is on, a direct insert when it is off.
                boolean enabled = processor.getSettings().isEnabled(null, FeatureFlags.DIRECT_PARAM_RECORDING);
                try {
                    for (StoredParam param : (List<StoredParam>) params) {
                        if (enabled) {
                            ParamRecorder recorder = processor.paramRecorder;
                            String name1 = param.name;
                            String origin1 = param.origin;
                            recorder.record(param.timestamp, appId, name1, origin1);
                            continue;
                        }
                        MeasurementDatabase insertDatabase = processor.database;
                        EventProcessor.checkInitialized(insertDatabase);
                        insertDatabase.insertParam(appId, param.name, param.origin, param.timestamp, param.value);
                    }
                    MeasurementDatabase commitDatabase = processor.database;
                    EventProcessor.checkInitialized(commitDatabase);
                    // The transaction is marked successful only after every param was handled; the
                    // finally block ends it in every case, so an exception in the loop leaves it
                    // unmarked.
                    commitDatabase.setTransactionSuccessful();
                } finally {
                    MeasurementDatabase endDatabase = processor.database;
                    EventProcessor.checkInitialized(endDatabase);
                    endDatabase.endTransaction();
                }
                return;
            }
            case 14:
                // Kind 14 runs the synchronized lookup that stores its result in the
                // AtomicReference.
                fetchAppInstanceId();
                return;

            case 15: {
                // Looks up the app instance id through the bound service and delivers it to
                // `receiver`.
                InstanceIdReceiver receiver = (InstanceIdReceiver) this.extra;
                ServiceClient client = (ServiceClient) this.payload;

                String appInstanceId = null;
                MeasurementRuntime runtime = (MeasurementRuntime) client.runtime;
                try {
                    PersistedConfig config = runtime.config;
                    MeasurementLog log = runtime.log;

                    MeasurementRuntime.ensureInitialized(config);
                    // Without analytics storage consent, the cached and stored ids are both
                    // cleared and null is delivered.
                    if (!config.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        MeasurementRuntime.ensureLogReady(log);
                        log.debug.logMessage("Analytics storage consent denied; will not get app instance id");

                        FrontendApi frontend = runtime.frontend;
                        MeasurementRuntime.ensureActive(frontend);
                        frontend.cachedAppInstanceId.set(null);

                        MeasurementRuntime.ensureInitialized(config);
                        config.appInstanceId.store(null);
                    } else {
                        MeasurementService service = client.service;

                        // A missing service is logged and null is delivered.
                        if (service != null) {
                            AppMetadata metadata = (AppMetadata) this.owner;
                            Preconditions.checkNotNull(metadata);
                            appInstanceId = service.getAppInstanceId(metadata);

                            // Only a non-null id replaces the cached and persisted values; a null
                            // reply leaves them as they are.
                            if (appInstanceId != null) {
                                FrontendApi frontend = runtime.frontend;
                                MeasurementRuntime.ensureActive(frontend);
                                frontend.cachedAppInstanceId.set(appInstanceId);

                                MeasurementRuntime.ensureInitialized(config);
                                config.appInstanceId.store(appInstanceId);
                            }
                            // Reported after a service call that returned, even when the id was
                            // null.
                            client.onServiceCallDone();
                        } else {
                            MeasurementRuntime.ensureLogReady(log);
                            log.error.logMessage("Failed to get app instance id");
                        }
                    }
                } catch (RemoteException e) {
                    MeasurementLog logging = runtime.log;
                    MeasurementRuntime.ensureLogReady(logging);
                    logging.error.logWithValue(e, "Failed to get app instance id");
                } finally {
                    MeasurementUtils utils = runtime.utils;
                    MeasurementRuntime.ensureInitialized(utils);
                    // Runs in the finally block, so the receiver gets the id, or null, after
                    // consent denial, a missing service or a RemoteException.
                    utils.sendString(appInstanceId, receiver);
                }
                return;
            }
            case 16: {
                // Forwards diagnostic signals to the bound service, or discards them.
                ServiceClient client = (ServiceClient) this.owner;
                AppMetadata metadata = (AppMetadata) this.extra;
                List dhList = (List) this.payload;
                MeasurementRuntime runtime = (MeasurementRuntime) client.runtime;

                MeasurementService service = client.service;
                // With no bound service the data is discarded and an error is logged.
                if (service == null) {
                    MeasurementLog log = runtime.log;
                    MeasurementRuntime.ensureLogReady(log);
                    log.error.logMessage("Discarding data. Failed to record diagnostic signal.");
                } else {
                    client.checkOnWorkerThread();
                    client.checkInitialized();
                    // When a version check is needed, an APK version below 261300 means the
                    // service lacks this call, so the data is discarded with a warning.
                    if (client.needsVersionCheck()) {
                        MeasurementUtils utils = runtime.utils;
                        MeasurementRuntime.ensureInitialized(utils);
                        if (utils.getApkVersion() < 261300) {
                            MeasurementLog sqlLog = runtime.log;
                            MeasurementRuntime.ensureLogReady(sqlLog);
                            sqlLog.warn.logMessage("Discarding data. Service does not support recordDiagnosticSignals.");
                            return;
                        }
                    }
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Completion is reported only after the remote call returned; a
                        // RemoteException is logged and not rethrown.
                        service.recordDiagnosticSignals(metadata, dhList);
                        client.onServiceCallDone();
                    } catch (RemoteException e) {
                        MeasurementLog sqlLog = runtime.log;
                        MeasurementRuntime.ensureLogReady(sqlLog);
                        sqlLog.error.logWithValue(e, "Failed to record diagnostic signal, exception");
                    }
                }
                return;
            }
            case 17: {
                // Forwards a batch upload status to the bound service; with no service, the status
                // is dropped and an error is logged.
                ServiceClient client = (ServiceClient) this.owner;
                AppMetadata metadata = (AppMetadata) this.extra;
                BatchUploadStatus uploadStatus = (BatchUploadStatus) this.payload;
                MeasurementRuntime runtime = (MeasurementRuntime) client.runtime;

                MeasurementService service = client.service;
                if (service == null) {
                    MeasurementLog sqlLog = runtime.log;
                    MeasurementRuntime.ensureLogReady(sqlLog);
                    sqlLog.error.logMessage("[sgtm] Discarding data. Failed to update batch upload status.");
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        service.updateBatchUploadStatus(metadata, uploadStatus);
                        client.onServiceCallDone();
                    } catch (RemoteException e) {
                        MeasurementLog sqlLog = runtime.log;
                        MeasurementRuntime.ensureLogReady(sqlLog);
                        // The failure log includes the row id of the batch whose status was not
                        // delivered.
                        sqlLog.error.logWithValues("[sgtm] Failed to update batch upload status, rowId, exception",
                                uploadStatus.rowId, e);
                    }
                }
                return;
            }
            case 18: {
                // Logs that the last upload request was processed and then finishes the job named
                // by the parameters.
                JobHolder holder = (JobHolder) this.owner;
                MeasurementLog log = (MeasurementLog) this.extra;
                JobParameters jobParameters = (JobParameters) this.payload;

                log.verbose.logMessage("AppMeasurementJobService processed last upload request.");
                ((MeasurementJobService) (Service) holder.service).finishJob(jobParameters);
                return;
            }
            // Kinds not matched above, including 19, which `toString` describes as propagating,
            // run here.
            default:
                // A non-null pending value leads to the helper call; otherwise the wrapped
                // runnable runs.
                if (((PropagationGuard) this.owner).pending != null) {
                    ErrorHandler.throwClassCast();
                } else {
                    PropagatedContext context = (PropagatedContext) this.extra;
                    PropagatingRunnable runnable1 = (PropagatingRunnable) this.payload;
                    ContextSlot slot = ContextStorage.currentSlot();
                    // Installs the context from `extra` as current for the slot and keeps the
                    // previous value so it can be restored.
                    PropagatedContext previous = ContextStorage.swap(slot, context);
                    try {
                        // Runs the wrapped runnable while the installed context is current.
                        runnable1.run();
                    } catch (Throwable e) {
                        try {
                            // A Throwable is recorded and rethrown; the finally block restores the
                            // previous context before it leaves `run`.
                            FailureRecorder.record(e);
                            throw e;
                        } finally {
                            ContextStorage.swap(slot, previous);
                        }
                    }

                    // On normal return the previous context is restored as well, so the slot is
                    // never left holding this task's context.
                    ContextStorage.swap(slot, previous);
                }
                return;
        }
    }

    /**
     * Looks up the app instance id while holding the AtomicReference's monitor and stores the
     * result in it. A thread waiting on that reference is woken once the lookup ends, whatever the
     * outcome.
     */
    private final void fetchAppInstanceId() {
        AtomicReference at = (AtomicReference) this.owner;
        synchronized (at) {
            try {
                ServiceClient client = (ServiceClient) this.payload;
                MeasurementRuntime runtime = (MeasurementRuntime) client.runtime;
                PersistedConfig config = runtime.config;
                MeasurementRuntime.ensureInitialized(config);
                // Without analytics storage consent, the cached and persisted ids are cleared and
                // the reference is set to null.
                if (!config.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    MeasurementLog log = runtime.log;
                    MeasurementRuntime.ensureLogReady(log);
                    log.debug.logMessage("Analytics storage consent denied; will not get app instance id");
                    FrontendApi frontend = ((MeasurementRuntime) client.runtime).frontend;
                    MeasurementRuntime.ensureActive(frontend);
                    frontend.cachedAppInstanceId.set(null);
                    PersistedConfig config1 = runtime.config;
                    MeasurementRuntime.ensureInitialized(config1);
                    config1.appInstanceId.store(null);
                    at.set(null);
                } else {
                    MeasurementService service = client.service;
                    // With no service, the reference is not written and keeps whatever it held
                    // before.
                    if (service != null) {
                        AppMetadata metadata = (AppMetadata) this.extra;
                        Preconditions.checkNotNull(metadata);
                        // The reply is stored in the reference first and then read back; only a
                        // non-null id updates the cache and persisted config.
                        at.set(service.getAppInstanceId(metadata));
                        String str1 = (String) at.get();
                        if (str1 != null) {
                            FrontendApi frontend = ((MeasurementRuntime) client.runtime).frontend;
                            MeasurementRuntime.ensureActive(frontend);
                            frontend.cachedAppInstanceId.set(str1);

                            PersistedConfig config1 = runtime.config;
                            MeasurementRuntime.ensureInitialized(config1);
                            config1.appInstanceId.store(str1);
                        }
                        // Completion is reported after any reply, including null; a
                        // RemoteException skips both the write and this call.
                        client.onServiceCallDone();
                    } else {
                        MeasurementLog log = runtime.log;
                        MeasurementRuntime.ensureLogReady(log);
                        log.error.logMessage("Failed to get app instance id");
                    }
                }
            } catch (RemoteException e2) {
                MeasurementLog log = ((MeasurementRuntime) ((ServiceClient) this.payload).runtime).log;
                MeasurementRuntime.ensureLogReady(log);
                log.error.logWithValue(e2, "Failed to get app instance id");
            } finally {
                // Runs while the monitor is still held, so one thread waiting on the reference
                // wakes only after the result was written and this block exits.
                at.notify();
            }
        }
    }

    /**
     * Only kind 19 gets a custom description; every other kind uses Object's default.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 19: {
                PropagatingRunnable propagate = (PropagatingRunnable) this.payload;
                String str = propagate.toString();
                int length = str.length();
                // The capacity is the wrapped text's length plus 14: 13 characters for
                // "propagating=[" and 1 for the closing bracket.
                return new StringBuilder(length + 14).append("propagating=[").append(propagate).append(']').toString();
            }
            default:
                return super.toString();
        }
    }
}
