/*
 * A Runnable that performs one of many unrelated deferred actions, chosen by the byte kind given
 * at construction and applied to the stored target. run casts target to the type that kind
 * expects, so a kind paired with a target of another type fails with a ClassCastException. Many
 * kinds call a single method on the target. The longer cases check and report content changes,
 * drain a queue of dispatchers that start executors, load emoji font metadata, test whether a
 * primary and a backup host resolve to loopback or wildcard addresses, and emit app lifecycle
 * events.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import com.onesignal.NotificationOpenedActivityHMS;
import com.onesignal.common.AndroidUtils;
import com.galdelia.android.GaldeliaSDK;
import com.galdelia.android.params.referral.PlayStoreInstallReferrer;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask2 implements Runnable {
    /**
     * kind selects the branch in run; target is the object that branch casts and acts on.
     */
    public final byte kind;
    public final Object target;

    public DispatchTask2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This constructor fixes kind 24 and keeps only the typeface; the flow argument is not stored.
     */
    public DispatchTask2(StartupFlow flow, Typeface typeface) {
        this.kind = 24;
        this.target = typeface;
    }

    /**
     * Writes the topic queue to preferences as its entries from head to tail, each followed by a
     * comma; for example, a queue of "a" then "b" becomes "a,b,". Holding the queue's monitor
     * stops other code that synchronizes on it from changing it during the iteration, and apply()
     * updates memory at once and writes to disk asynchronously.
     */
    private final void persistTopicQueue() {
        SharedPrefsQueue store = (SharedPrefsQueue) this.target;
        synchronized ((ArrayDeque) store.queue) {
            SharedPreferences.Editor editor = ((SharedPreferences) store.prefs).edit();
            StringBuilder builder = new StringBuilder();
            ArrayDeque queue = (ArrayDeque) store.queue;
            Iterator iterator = queue.iterator();
            while (iterator.hasNext()) {
                builder.append((String) iterator.next()).append(",");
            }
            editor.putString("topic_operation_queue", builder.toString()).apply();
        }
    }

    @Override
    public final void run() {
        boolean z = true;
        switch(this.kind) {
            case 0:
                ((ScheduledTask) this.target).execute();
                return;
            case 1:
                ((ViewDispatch) this.target).dispatch();
                return;
            case 2:
                ComposeHost composeHost = (ComposeHost) this.target;
                ServiceConfig view = composeHost.view;
                // A detached view gets no layout or semantics check, but semanticsPending is still
                // cleared.
                if (!view.isAttachedToWindow()) {
                    composeHost.semanticsPending = false;
                    return;
                }
                // Layout runs before the semantics check so the check sees current positions. Each
                // Trace section is closed in a finally so begin and end calls stay paired even
                // when the work throws, and in that case semanticsPending stays set.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    composeHost.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                composeHost.semanticsPending = false;
                return;
            case 3:
                ContentCaptureHost contentCaptureHost = (ContentCaptureHost) this.target;
                boolean pendingChanges = contentCaptureHost.hasPendingChanges();
                ServiceConfig view2 = contentCaptureHost.view;
                // With no pending changes nothing runs and pendingCheck keeps its value; a
                // detached view only clears pendingCheck.
                if (pendingChanges) {
                    if (!view2.isAttachedToWindow()) {
                        contentCaptureHost.pendingCheck = false;
                        return;
                    }
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        view2.measureAndLayout(true);
                        IntSetTable intSetTable = contentCaptureHost.idSet;
                        int[] iArr = intSetTable.keys;
                        long[] jArr = intSetTable.control;
                        int length = jArr.length - 2;
                        // Walk the occupied slots of the id table and report ids no longer present
                        if (length >= 0) {
                            // Each control long packs eight one-byte slot flags. A byte below 128
                            // marks an occupied slot whose id sits at keys[i * 8 + slot], and
                            // shifting j right by 8 moves to the next slot.
                            int i = 0;
                            while (true) {
                                long j = jArr[i];
                                if ((~(j << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // For i < length, ~(i - length) is non-negative, so the shift
                                    // yields 0 and all 8 slots are scanned. At i == length, ~0 is
                                    // -1, so the shift yields 1, only 7 slots are scanned, and the
                                    // loop then breaks.
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        if ((255 & j) < 128) {
                                            int i4 = iArr[(i << 3) + i3];
                                            // An id held in idSet but absent from the current
                                            // snapshot produces a disappear event for this session
                                            // and a notification to the event sink.
                                            if (!contentCaptureHost.snapshotIds().containsId(i4)) {
                                                contentCaptureHost.disappearEvents.add(new DisappearEvent(i4, contentCaptureHost.sessionId, EventType.VIEW_DISAPPEAR, null));
                                                contentCaptureHost.eventSink.notifyEvent(UnitValue.INSTANCE);
                                            }
                                        }
                                        j >>= 8;
                                    }
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Appear events are sent only after every disappear event is queued, and
                        // only then is the snapshot passed to updateIds and the events flushed;
                        // pendingCheck is cleared only if none of this throws.
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            contentCaptureHost.sendAppearEvents(view2.getSemanticsOwner().a(), contentCaptureHost.previousSemanticsRoot);
                        } finally {
                            Trace.endSection();
                        }
                        contentCaptureHost.updateIds(contentCaptureHost.snapshotIds());
                        contentCaptureHost.flushEvents();
                        contentCaptureHost.pendingCheck = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 4:
                ActionMode actionMode = ((ActionModeHolder) this.target).actionMode;
                // The action mode may be absent; a null one is ignored.
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            case 5:
                ((LaneRunner) this.target).execute();
                return;
            case 6:
                ((LaneRunner) this.target).execute();
                return;
            case 7:
                ApplicationHolder applicationHolder = (ApplicationHolder) this.target;
                com.onesignal.core.internal.application.impl.a.a_2 companion = com.onesignal.core.internal.application.impl.a.E;
                applicationHolder.onAttach();
                return;
            case 8:
                DispatchQueue dispatchQueue = (DispatchQueue) this.target;
                AtomicBoolean atomicBoolean = dispatchQueue.running;
                ConcurrentLinkedQueue concurrentLinkedQueue = dispatchQueue.queue;
                try {
                    // Polls dispatchers until the queue is empty and starts an executor for each.
                    // A start that throws is logged, that dispatcher's pending work is failed, and
                    // the loop moves on to the next one.
                    while (true) {
                        GenerationalDispatcher generationalDispatcher = (GenerationalDispatcher) concurrentLinkedQueue.poll();
                        if (generationalDispatcher == null) {
                            // running is cleared before the queue is checked again, so an item
                            // added after the empty poll but before the flag dropped is not left
                            // waiting; drain is called to handle it.
                            atomicBoolean.set(false);
                            if (!concurrentLinkedQueue.isEmpty()) {
                                dispatchQueue.drain();
                                return;
                            }
                            return;
                        }
                        try {
                            generationalDispatcher.startExecutor();
                        } catch (Throwable th) {
                            DispatcherManager.INSTANCE.getClass();
                            DispatcherManager.logWarning("bootstrap lane failed", th);
                            generationalDispatcher.failPending("OneSignal dispatcher bootstrap thread failed to start");
                        }
                    }
                } catch (Throwable th2) {
                    // An unexpected throwable gets the same clear-and-recheck before it is
                    // rethrown, so running does not stay set after a failure.
                    atomicBoolean.set(false);
                    if (!concurrentLinkedQueue.isEmpty()) {
                        dispatchQueue.drain();
                    }
                    throw th2;
                }
            case 9:
                DeadlineTimer deadlineTimer = (DeadlineTimer) this.target;
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = DeadlineTimer.executor;
                // The timer is finished with the reason "deadline".
                deadlineTimer.finish("deadline");
                return;
            case 10:
                CancelableRunnable cancelableRunnable = (CancelableRunnable) this.target;
                Runnable runnable = cancelableRunnable.delegate;
                // The delegate runs at most once: it is cleared after a normal run, so running
                // this task again does nothing. If the delegate throws, it stays set.
                if (runnable != null) {
                    runnable.run();
                    cancelableRunnable.delegate = null;
                    return;
                }
                return;
            case 11:
                FontLoader.finishLoad((FontLoader) this.target);
                return;
            case 12:
                FontRequestCallback fontRequestCallback = (FontRequestCallback) this.target;
                // With no callback registered, the font is not fetched at all.
                synchronized (fontRequestCallback.lock) {
                    if (fontRequestCallback.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo fetch = fontRequestCallback.fetch();
                    int i5 = fetch.resultCode;
                    if (i5 == 2) {
                        synchronized (fontRequestCallback.lock) {
                        }
                    }
                    // Any non-zero result code, including 2, becomes an exception that the catch
                    // below reports through onError.
                    if (i5 != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + i5 + ")");
                    }
                    MetadataRepo metadataRepo;
                    int traceMarker = EmojiTrace.marker;
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    try {
                        Context context = fontRequestCallback.context;
                        FontInfo[] fontInfoArr = {fetch};
                        TypefaceFactory typefaceFactory = TypefaceCompat.INSTANCE;
                        Trace.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface2;
                        try {
                            typeface2 = TypefaceCompat.INSTANCE.createFromInfo(context, fontInfoArr);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer map = FontFileMapper.map(fontRequestCallback.context, fetch.path);
                        // A font file that cannot be mapped, or a typeface that cannot be built,
                        // also ends in onError.
                        if (map == null || typeface2 == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            metadataRepo = new MetadataRepo(typeface2, StartupFlow.readMetadata(map));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // while the font loaded; complete() runs on both the success path and the
                    // error path.
                    synchronized (fontRequestCallback.lock) {
                        EmojiLoadCallback fontCallbackHolder = fontRequestCallback.callback;
                        if (fontCallbackHolder != null) {
                            fontCallbackHolder.onLoaded(metadataRepo);
                        }
                    }
                    fontRequestCallback.complete();
                    return;
                } catch (Throwable th3) {
                    synchronized (fontRequestCallback.lock) {
                        EmojiLoadCallback fontCallbackHolder2 = fontRequestCallback.callback;
                        if (fontCallbackHolder2 != null) {
                            fontCallbackHolder2.onError(th3);
                        }
                    }
                    fontRequestCallback.complete();
                    return;
                }
            case 13:
                AdBlockChecker adBlockChecker = (AdBlockChecker) this.target;
                String str = (String) adBlockChecker.primaryHost;
                String str2 = (String) adBlockChecker.backupHost;
                // z starts true, and the primary host counts as blocked only when it resolves to a
                // loopback or wildcard address; otherwise blocked is set false and the check ends.
                try {
                    System.nanoTime();
                    InetAddress byName = InetAddress.getByName(str);
                    if (!byName.isLoopbackAddress() && !byName.isAnyLocalAddress()) {
                        z = false;
                    }
                    if (!z) {
                        adBlockChecker.blocked = false;
                        return;
                    }
                    String str3 = str + " is blocked";
                    if (!TextUtils.isEmpty(str2)) {
                        try {
                            InetAddress byName2 = InetAddress.getByName(str2);
                            if (!byName2.isLoopbackAddress() && !byName2.isAnyLocalAddress()) {
                                z = false;
                            }
                            if (z) {
                                str3 = str + " and " + str2 + " are blocked";
                            }
                        } catch (Exception unused) {
                            str3 = str + " is blocked, backup check failed";
                        }
                    }
                    adBlockChecker.blocked = z;
                    if (z) {
                        MixpanelLog.log("MixpanelAPI.Message", "AdBlocker is enabled. " + str3);
                        byName.getHostAddress();
                        new IOException(str3);
                        return;
                    }
                    MixpanelLog.log("MixpanelAPI.Message", "Primary host blocked, but backup host is available.");
                    return;
                } catch (Exception e) {
                    if (MixpanelLog.isLoggable(Log.VERBOSE)) {
                        Log.v("MixpanelAPI.Message", "Primary server blocked-check failed, not assuming blocked", e);
                        return;
                    }
                    return;
                }
            case 14:
                DispatcherManager2 dispatcherManager2 = (DispatcherManager2) this.target;
                int i6 = DispatcherManager2.defaultValue;
                LaneType laneType = LaneType.IO;
                // The four lane startups are submitted to runPrewarm in this fixed order.
                dispatcherManager2.runPrewarm(new FirstLaneStartup(dispatcherManager2));
                dispatcherManager2.runPrewarm(new SecondLaneStartup(dispatcherManager2));
                dispatcherManager2.runPrewarm(new ThirdLaneStartup(dispatcherManager2));
                dispatcherManager2.runPrewarm(new FourthLaneStartup(dispatcherManager2));
                return;
            case 15:
                ResultCallback2 resultCallback2 = (ResultCallback2) this.target;
                if (resultCallback2 != null) {
                    // A null target makes this kind a no-op; otherwise onResult receives null.
                    resultCallback2.onResult(null);
                    return;
                }
                return;
            case 16:
                ((Starter) this.target).start();
                return;
            case 17:
                KeyRefreshHost activityHolder = (KeyRefreshHost) this.target;
                int activityState = KeyRefreshHost.state;
                ((KeyRefresher) activityHolder.keys).refresh();
                return;
            case 18:
                LifecycleObserverTask lifecycleObserverTask = (LifecycleObserverTask) this.target;
                LifecycleRegistry lifecycleRegistry = AppVisibilityOwner.INSTANCE.registry;
                // compareTo follows the order of the LifecycleState values. At STARTED or later,
                // done is set at once; otherwise an observer is added to the registry to handle a
                // later state change.
                if (lifecycleRegistry.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                    lifecycleObserverTask.done.set(true);
                    lifecycleObserverTask.tracker.getClass();
                    return;
                } else {
                    lifecycleRegistry.addObserver(new LifecycleObserverRunnable(lifecycleObserverTask, lifecycleRegistry));
                    return;
                }
            case 19:
                FinishableActivity finishableActivity = (FinishableActivity) this.target;
                AndroidUtils.a_3.getClass();
                finishableActivity.getClass();
                // An activity that is already destroyed or finishing is left alone, so finish() is
                // not called on it again.
                if (finishableActivity.isDestroyed() || finishableActivity.isFinishing()) {
                    return;
                }
                finishableActivity.finish();
                return;
            case 20:
                NotificationOpenedActivityHMS notificationOpenedActivityHMS = (NotificationOpenedActivityHMS) this.target;
                AndroidUtils.a_3.getClass();
                notificationOpenedActivityHMS.getClass();
                // This is the same guard as kind 19, applied to the notification-opened activity.
                if (notificationOpenedActivityHMS.isDestroyed() || notificationOpenedActivityHMS.isFinishing()) {
                    return;
                }
                notificationOpenedActivityHMS.finish();
                return;
            case 21:
                ((WorkerTask) this.target).execute();
                return;
            case 22:
                ((PlayStoreInstallReferrer) this.target).b();
                return;
            case 23:
                AppVisibilityOwner appVisibilityOwner = (AppVisibilityOwner) this.target;
                LifecycleRegistry lifecycleRegistry2 = appVisibilityOwner.registry;
                // With no resumed activities, the pause event is sent and pauseSent is set.
                if (appVisibilityOwner.resumedCount == 0) {
                    appVisibilityOwner.pauseSent = true;
                    lifecycleRegistry2.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                // ON_STOP follows only when nothing is started and the pause event has been sent.
                if (appVisibilityOwner.startedCount == 0 && appVisibilityOwner.pauseSent) {
                    lifecycleRegistry2.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    appVisibilityOwner.stopSent = true;
                    return;
                }
                return;
            case 24:
                throw null;
            case 25:
                Dispatcher.dispatchNow((Dispatcher) this.target);
                return;
            case 26:
                persistTopicQueue();
                return;
            case 27:
                // Asks the input method manager to show the soft keyboard for this view, with no
                // flags.
                View view3 = (View) this.target;
                ((InputMethodManager) view3.getContext().getSystemService("input_method")).showSoftInput(view3, 0);
                return;
            case 28:
                View view4 = ((ViewHolder) this.target).view;
                ViewParent parent = view4.getParent();
                // Only a ViewGroup parent can remove the view; with no parent, or a parent of
                // another type, nothing happens.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view4);
                    return;
                }
                return;
            // Any kind outside 0 to 28, including a negative byte, calls i() on the target.
            default:
                ((GaldeliaSDK) this.target).i();
                return;
        }
    }
}
