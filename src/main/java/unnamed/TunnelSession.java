/*
 * Serves three roles, each fixed by its constructor, which fills the untyped fields with different
 * objects. As a VPN session monitor it turns tunnel state changes into connected, waiting, failed
 * or reconnect actions, stopping the session once its id is no longer current. As a connection
 * finder it races connect plans, staggering new attempts while earlier ones run, and returns the
 * first success. As an event batcher it groups bundles from one hour until a size or count limit
 * is hit.
 */
package unnamed;

import android.os.SystemClock;

import app.vpn.core.service.VpnSessionManager;

import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.ech.EchUntrustedException;

public final class TunnelSession implements TunnelSource {
    public Object api;
    public Object call;
    public Object callCount;
    public long expirationTime;
    public final Object token;
    /**
     * The VPN session role's parts under the names the health monitor reads: the session manager,
     * the session id and the stop of a stale session.
     */
    public Object controller;
    public long sessionToken;
    public Object onInactive;

    /**
     * Monitor role: expirationTime holds the session id, callCount the session manager, api the
     * controller, call the reconnect tracker and token the stopper.
     */
    public TunnelSession(long expirationTime, VpnSessionManager api, VpnController vpnController, ReconnectTracker tracker, SessionStopper stopper) {
        api.getClass();
        tracker.getClass();
        this.expirationTime = expirationTime;
        this.callCount = api;
        this.api = vpnController;
        this.call = tracker;
        this.token = stopper;
        this.controller = api;
        this.sessionToken = expirationTime;
        this.onInactive = stopper;
    }

    /**
     * Finder role: callCount is the planner, api the scheduler, call the in-flight plans, token
     * the queue of finished results, expirationTime the next launch deadline.
     */
    public TunnelSession(ConnectPlanner tunnel, TaskScheduler taskRunner) {
        taskRunner.getClass();
        this.callCount = tunnel;
        this.api = taskRunner;
        this.expirationTime = Long.MIN_VALUE;
        this.call = new CopyOnWriteArrayList<>();
        this.token = new LinkedBlockingDeque<>();
    }

    /**
     * Batch role: only the host is set; tryAppend creates the bundle and id lists on first use.
     */
    public TunnelSession(MeasurementHost host) {
        this.token = host;
    }

    /**
     * Asks the controller whether expirationTime is still its current session; if not, logs the
     * given label and stops the session before returning false.
     */
    public final boolean checkRunning(String str) {
        VpnController controller = (VpnController) this.api;
        long sessionId = this.expirationTime;
        boolean running = controller.isCurrentSession(sessionId);
        if (!running) {
            TunnelLog.INSTANCE.info(new StringBuilder(str).append(" reported by the tunnel of session ").append(sessionId)
                    .append(", which is not running -> stop it").toString());
            ((SessionStopper) this.token).stop();
        }
        return running;
    }

    /** Whether a report of the tunnel (event) may still change this session: it is the running one. */
    public final boolean acceptsUpdate(String event) {
        return checkRunning(event);
    }

    @Override
    public final ConnectPlanner getTunnel() {
        return (ConnectPlanner) this.callCount;
    }

    /**
     * Cancels every in-flight plan, appends any retry plan it offers to the back of the planner's
     * deferred plans, then empties the list.
     */
    public final void cancelInFlight() {
        CopyOnWriteArrayList inFlight = (CopyOnWriteArrayList) this.call;
        Iterator iterator = inFlight.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            Plan plan = (Plan) iterator.next();
            plan.cancel();
            Plan retry = plan.retry();
            if (retry != null) {
                ((ConnectPlanner) this.callCount).deferredPlans.addLast(retry);
            }
        }
        inFlight.clear();
    }

    @Override
    public final Connection find() {
        try {
            IOException firstException = null;
            try {
                // Continues while attempts are in flight or the planner offers more; cancellation
                // aborts with IOException.
                while (!((CopyOnWriteArrayList) this.call).isEmpty() || ((ConnectPlanner) this.callCount).hasNext(null)) {
                    if (((ConnectPlanner) this.callCount).call.canceled) {
                        throw new IOException("Canceled");
                    }
                    long nanoTime = System.nanoTime();
                    long wait = this.expirationTime - nanoTime;
                    ConnectResult result;
                    // A new connect attempt is launched at most every 250 ms while others are still running.
                    if (!((CopyOnWriteArrayList) this.call).isEmpty() && wait > 0L) {
                        result = null;
                    } else {
                        // Example: after a launch at 0 ms, a pass at 100 ms with one attempt in
                        // flight waits up to 150 ms on the queue; if nothing arrives, the next
                        // pass launches again.
                        result = launchConnect();
                        wait = 250000000L;
                        this.expirationTime = nanoTime + 250000000L;
                    }
                    if (result == null) {
                        TimeUnit unit = TimeUnit.NANOSECONDS;
                        CopyOnWriteArrayList inFlight = (CopyOnWriteArrayList) this.call;
                        // Polls only with attempts in flight; a timeout gives null and restarts
                        // the loop, and a received result's plan leaves the in-flight list.
                        if (!inFlight.isEmpty() && (result = (ConnectResult) ((LinkedBlockingDeque) this.token).poll(wait, unit)) != null) {
                            inFlight.remove(result.plan);
                        } else {
                            result = null;
                        }
                        if (result == null) {
                            continue;
                        }
                    }
                    // No next plan and no throwable means success: others are canceled, a plan not
                    // yet ready gets its TLS step, and the connection is returned only if that
                    // succeeds too.
                    if (result.nextPlan == null && result.throwable == null) {
                        cancelInFlight();
                        if (!result.plan.isReady()) {
                            result = result.plan.connectTls();
                        }
                        if (result.nextPlan == null && result.throwable == null) {
                            return result.plan.handleSuccess();
                        }
                    }
                    Throwable failure = result.throwable;
                    if (failure != null) {
                        // Non-IO throwables end the search; the first IOException is kept with
                        // later ones added as suppressed, and EchUntrustedException ends the loop
                        // once recorded.
                        if (!(failure instanceof IOException)) {
                            throw failure;
                        }
                        if (firstException == null) {
                            firstException = (IOException) failure;
                        } else {
                            ExceptionUtils.addSuppressed(firstException, failure);
                        }
                        if (failure instanceof EchUntrustedException) {
                            break;
                        }
                    }
                    Plan nextPlan = result.nextPlan;
                    // A follow-up plan goes to the front of the deferred plans, while retries from
                    // cancelInFlight go to the back.
                    if (nextPlan != null) {
                        ((ConnectPlanner) this.callCount).deferredPlans.addFirst(nextPlan);
                    }
                }
            } finally {
                cancelInFlight();
            }
            // Thrown after the loop ends; getClass turns a search that recorded no IOException
            // into a NullPointerException.
            firstException.getClass();
            throw firstException;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts at most one attempt: a ready plan or a failed one yields a result at once; otherwise
     * the plan is listed in flight, a ConnectTask is scheduled without delay and null is returned,
     * as it is when the planner is exhausted.
     */
    public final ConnectResult launchConnect() {
        ConnectPlanner planner = (ConnectPlanner) this.callCount;
        if (planner.hasNext(null)) {
            Plan plan;
            try {
                plan = planner.plan();
            } catch (Throwable e) {
                plan = new FailedPlan(e);
            }
            if (plan.isReady()) {
                return new ConnectResult(plan, null, null, 6);
            }
            if (plan instanceof FailedPlan) {
                return ((FailedPlan) plan).result;
            }
            ((CopyOnWriteArrayList) this.call).add(plan);
            // The plan is listed before its task is scheduled, so find can remove it when its
            // result arrives.
            String name = HttpConstants.clientName + " connect " + planner.address.url.host();
            ((TaskScheduler) this.api).newQueue().schedule(new ConnectTask(name, plan, this), 0L);
        }
        return null;
    }

    public final void onStateChange(TunnelState old, TunnelState newState) {
        ConnectedStep connected = ConnectedStep.INSTANCE;
        WaitingStep waiting = WaitingStep.INSTANCE;
        ConnectingStep connecting = ConnectingStep.INSTANCE;
        ReconnectStep reconnect = ReconnectStep.INSTANCE;
        TunnelLog.INSTANCE.info("onStateChange: " + old + "->" + newState);
        // Does nothing for a stale session, which checkRunning has already stopped.
        if (checkRunning(old + "->" + newState)) {
            ReconnectTracker failureTracker = (ReconnectTracker) this.call;
            ConnectionState connectionState = ((VpnSessionManager) this.callCount).getState();
            String profileName = ((VpnSessionManager) this.callCount).getSession().profileName;
            failureTracker.getClass();
            connectionState.getClass();
            profileName.getClass();
            Object step;
            switch (newState.ordinal()) {
                case 0:
                case 2:
                case 4:
                case 5:
                    step = connectionState == ConnectionState.CONNECTING ? connecting : waiting;
                    break;
                case 1:
                    failureTracker.lastProfile = null;
                    step = connected;
                    break;
                case 3:
                    // Server loss right after INIT is reported as no handshake, from any later
                    // state as no activity.
                    step = new FailedStep(new ConnectionConfig(old == TunnelState.INIT ? FailureReason.WG_NO_HANDSHAKE : FailureReason.WG_NO_ACTIVITY, "server lost [" + old + "->" + newState + "]"));
                    break;
                case 6:
                    // Example: with profile A, a first ordinal-6 change reconnects and records A;
                    // a second with A still recorded fails as WG_RECONNECT_LOOP and clears it,
                    // unless a connected change cleared it between. Empty names are never
                    // recorded.
                    if (profileName.length() <= 0 || !profileName.equals((String) failureTracker.lastProfile)) {
                        step = reconnect;
                        if (profileName.length() > 0) {
                            failureTracker.lastProfile = profileName;
                            break;
                        } else {
                            break;
                        }
                    } else {
                        failureTracker.lastProfile = null;
                        step = new FailedStep(new ConnectionConfig(FailureReason.WG_RECONNECT_LOOP, null));
                        break;
                    }
                default:
                    Intrinsics.throwNoWhenBranchMatched();
                    return;
            }
            // Connected applies only while the manager still treats this id as active, else the
            // session stops; the session record gets fresh TimeSource and elapsed-realtime stamps
            // before the state turns CONNECTED.
            if (step.equals(connected)) {
                VpnSessionManager binaryMessenger = (VpnSessionManager) this.callCount;
                long j = this.expirationTime;
                if (!binaryMessenger.isSessionActive(j, "connected")) {
                    ((SessionStopper) this.token).stop();
                    return;
                }
                SpeedTestState targetProfileDisplayName = binaryMessenger.getSession();
                targetProfileDisplayName.getClass();
                binaryMessenger.onStateUpdate(SpeedTestState.copy(targetProfileDisplayName, null, null, null, 0, 0, false, TimeSource.INSTANCE.now(), SystemClock.elapsedRealtime(), 0L, 0L, 0L, 0L, 15999));
                binaryMessenger.setState(ConnectionState.CONNECTED);
                return;
            }
            // Waiting uses the same active check; connecting changes nothing.
            if (step.equals(waiting)) {
                VpnSessionManager targetProfileTransmissionId2 = (VpnSessionManager) this.callCount;
                long j2 = this.expirationTime;
                if (!targetProfileTransmissionId2.isSessionActive(j2, "waiting")) {
                    ((SessionStopper) this.token).stop();
                    return;
                } else {
                    targetProfileTransmissionId2.setState(ConnectionState.WAITING);
                    return;
                }
            }
            if (step.equals(connecting)) {
                return;
            }
            if (step instanceof FailedStep) {
                ((VpnController) this.api).onSessionFailed(this.expirationTime, ((FailedStep) step).reason);
            } else if (step.equals(reconnect)) {
                VpnController controller = (VpnController) this.api;
                ConnectionConfig failure = new ConnectionConfig(FailureReason.WG_MONITOR_RECONNECT, old + "->" + newState);
                // Reconnects only if the controller accepts the monitor report and allows a RETRY;
                // canRecover is not asked once the report is refused.
                if (controller.monitorFailureReport(this.expirationTime, failure) && controller.canRecover(failure, RecoveryAction.RETRY, null)) {
                    controller.reconnect();
                }
            } else {
                Intrinsics.throwNoWhenBranchMatched();
            }
        }
    }

    /**
     * Adds a bundle or refuses it: an early false means refused for another hour or for size,
     * while the final false means added and the batch reached its event limit.
     */
    public final boolean tryAppend(long id, EventBundle bundle) {
        MeasurementHost host = (MeasurementHost) this.token;
        Preconditions.checkNotNull(bundle);
        if (((ArrayList) this.callCount) == null) {
            this.callCount = new ArrayList();
        }
        if (((ArrayList) this.api) == null) {
            this.api = new ArrayList();
        }
        // Only bundles from the same hour are batched together.
        if (!((ArrayList) this.callCount).isEmpty()) {
            long firstSeconds = ((EventBundle) ((ArrayList) this.callCount).get(0)).getTimestamp() / 1000;
            long minutes = (bundle.getTimestamp() / 1000) / 60;
            // Example: stamps 7,200,000 and 10,799,000 both give hour 2 and batch together;
            // 10,800,000 gives hour 3 and is refused.
            if ((firstSeconds / 60) / 60 != minutes / 60) {
                return false;
            }
        }
        long totalSize = this.expirationTime + bundle.getSerializedSize(null);
        // expirationTime holds the running serialized size; the limit applies only to a non-empty
        // batch, so a first bundle is taken at any size.
        if (!((ArrayList) this.callCount).isEmpty()) {
            host.config();
            if (totalSize >= Math.max(0, ((Integer) ConfigFlags.MAX_BATCH_SIZE.get(null)).intValue())) {
                return false;
            }
        }
        this.expirationTime = totalSize;
        ((ArrayList) this.callCount).add(bundle);
        ((ArrayList) this.api).add(Long.valueOf(id));
        AppInfo appInfo = (AppInfo) this.call;
        // True while the count stays below MAX_EVENTS for the app id, null without app info,
        // floored at 1; with a limit of 3 the third add returns false.
        return ((ArrayList) this.callCount).size() < Math.max(1, host.config().getInt(appInfo != null ? appInfo.getAppId() : null, ConfigFlags.MAX_EVENTS));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
