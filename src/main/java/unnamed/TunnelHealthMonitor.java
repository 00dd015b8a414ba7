/*
 * Tracks one WireGuard peer and drives a TunnelState machine from its traffic statistics.
 * checkTunnelHealth reads the peer's counters by public key. It counts activity when a handshake
 * exists and either the handshake or the received bytes changed, and on activity it pushes the
 * byte counts to the session's controller. Without activity, it compares the idle time with a
 * per-state threshold to ping, tighten polling or change state. setState notifies tunnelSession
 * and starts or stops the network monitor job. reset cancels both jobs and returns all tracking
 * fields to INIT values; the volatile fields are shared with the launched coroutines.
 */
package unnamed;

import app.vpn.core.service.VpnServiceController;
import com.wireguard.crypto.Key;

import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class TunnelHealthMonitor {

    /**
     * Supplies the persistent keepalive used for thresholds and the public key used to find this
     * peer's statistics.
     */
    public final WireGuardPeer peerConfig;

    public final TunnelBackend wgTunnel;

    public final CoroutineScope scope;

    public final LocationService service;

    public final TunnelSession tunnelSession;

    /**
     * Invoked with wgTunnel, it returns the TunnelStatistics whose peers map is read on every
     * check.
     */
    public final ActionDispatcher statsProvider;

    /**
     * The millisecond clock behind every idle and gap calculation.
     */
    public final Supplier2 currentTimeMs;

    public final StateLock lock;

    public volatile TunnelState state;

    /**
     * Starts at construction or reset time and moves only when activity is detected.
     */
    public volatile long lastActivityTime;
    /**
     * Maps a state to its idle limit and successor; a state without an entry never changes on idle
     * time.
     */
    public final Map thresholds;
    /**
     * Cancelled and cleared by reset.
     */
    public Job pendingJob;
    public long lastRxBytes;
    public long lastTxBytes;
    /**
     * Null until the first statistics are read, so the first reading always counts as a renewed
     * handshake.
     */
    public Long lastHandshake;
    /**
     * Time of the previous check; null after reset.
     */
    public volatile Long lastCheckTime;
    public volatile Job networkMonitorJob;
    /**
     * While false, the WAITING state ignores its idle threshold.
     */
    public volatile boolean waitingExpired;
    /**
     * Set after activity and cleared when the idle time comes within 7000 ms of the threshold.
     */
    public volatile boolean pollRelaxed;
    /**
     * When set in a degraded state, the next activity clears it instead of moving to CONNECTED.
     */
    public volatile boolean skipConnectOnActivity;

    public TunnelHealthMonitor(WireGuardPeer peerConfig, TunnelBackend wgTunnel, CoroutineScope scope, LocationService locationService, TunnelSession wgTunnelState, ActionDispatcher statsProvider, Supplier2 currentTimeMs) {
        locationService.getClass();
        this.peerConfig = peerConfig;
        this.wgTunnel = wgTunnel;
        this.scope = scope;
        this.service = locationService;
        this.tunnelSession = wgTunnelState;
        this.statsProvider = statsProvider;
        this.currentTimeMs = currentTimeMs;
        this.lock = new StateLock();
        this.state = TunnelState.INIT;
        // The keepalive defaults to 25 seconds when the peer has none.
        Integer keepaliveSeconds = (Integer) peerConfig.persistentKeepalive.orElse(25);
        // The long multiplication keeps large keepalive values from overflowing int.
        long keepaliveMs = keepaliveSeconds.intValue() * 1000L;
        long maxKeepaliveMs = 160000L;
        // The cap keeps thresholds bounded. For example, a 200 s keepalive becomes 160000 ms,
        // which makes INIT 180000 ms and CONNECTED 340000 ms.
        if (keepaliveMs > maxKeepaliveMs) {
            keepaliveMs = maxKeepaliveMs;
        }
        // Each state moves to the paired state once no activity was seen for the threshold
        this.thresholds = MapUtils.mapOfPairs(new KeyValuePair[]{new KeyValuePair(TunnelState.INIT, new StateThreshold(TunnelState.LOST, keepaliveMs + 20000L)), new KeyValuePair(TunnelState.CONNECTED, new StateThreshold(TunnelState.INACTIVE, (keepaliveMs << 1) + 20000L)), new KeyValuePair(TunnelState.INACTIVE, new StateThreshold(TunnelState.LOST, 180000L)), new KeyValuePair(TunnelState.WAITING, new StateThreshold(TunnelState.RECONNECT, 180000L)), new KeyValuePair(TunnelState.THROTTLE, new StateThreshold(TunnelState.RECONNECT, 180000L))});
        Logger2 logger = TunnelLogs.logger;
        // With the default 25 s, INIT goes to LOST after 45000 ms, CONNECTED goes to INACTIVE
        // after 70000 ms, and the other three states wait 180000 ms.
        logger.debug("keepaliveSeconds=" + keepaliveSeconds + "; thresholds:\n" + CollectionUtils.joinToString(this.thresholds.entrySet(), "\n", null, null, new FormatterLambda((byte) 16), 30));
        // Idle time is counted from construction.
        this.lastActivityTime = ((Number) currentTimeMs.invoke()).longValue();
    }

    public final void setState(TunnelState state) {
        TunnelState previous = this.state;
        Logger2 logger = TunnelLogs.logger;
        logger.debug(previous + " -> " + state);
        this.state = state;
        // Any failure in the listener except cancellation is logged and swallowed, so the new
        // state stands.
        try {
            this.tunnelSession.onStateChange(previous, state);
        } catch (CancellationException e) {
            // Cancellation is rethrown so the enclosing coroutine still stops.
            throw e;
        } catch (Exception e2) {
            TunnelLogs.logger.error(e2, "onStateChange(" + previous + " -> " + state + ") failed");
        }
        // Ordinal 1 starts the network monitor, ordinals 2, 4 and 5 leave it untouched, all others stop it
        int ordinal = state.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2 && ordinal != 4 && ordinal != 5) {
                Job job = this.networkMonitorJob;
                if (job != null) {
                    logger.debug("stopNetworkMonitor");
                    job.cancel(null);
                    this.networkMonitorJob = null;
                }
            }
        } else {
            Job job = this.networkMonitorJob;
            // A new monitor is launched only when none is running, so repeated entries into
            // ordinal 1 do not launch duplicates.
            if (job == null || !job.isActive()) {
                logger.debug("startNetworkMonitor");
                this.networkMonitorJob = ButtonSpecs.launch(this.scope, null, null, new TunnelMonitorTask(this, null, (byte) 1), 3);
            }
        }
    }

    public final void checkTunnelHealth() {
        boolean activityDetected;
        Logger2 logger = TunnelLogs.logger;
        logger.debug("checkTunnelHealth");
        TunnelStatistics statistics = (TunnelStatistics) this.statsProvider.invoke(this.wgTunnel);
        Key publicKey = this.peerConfig.publicKey;
        publicKey.getClass();
        // A missing entry for this peer counts as no activity.
        PeerStats peerStats = (PeerStats) statistics.peers.get(publicKey);
        long longValue = ((Number) this.currentTimeMs.invoke()).longValue();
        logger.debug("peerStats=" + peerStats);
        if (peerStats != null) {
            long previousRx = this.lastRxBytes;
            long previousTx = this.lastTxBytes;
            long rxBytes = peerStats.rxBytes;
            long txBytes = peerStats.txBytes;
            long handshake = peerStats.lastHandshake;
            boolean hasHandshake = handshake > 0;
            Long previousHandshake = this.lastHandshake;
            // A null previous handshake counts as changed, so the first reading is always
            // recorded.
            boolean handshakeChanged = previousHandshake == null || handshake != previousHandshake.longValue();
            boolean txChanged = txBytes != previousTx;
            boolean rxChanged = rxBytes != previousRx;
            // Sent bytes alone never count as activity. For example, with handshake 100 and
            // received bytes 1000 both unchanged, sent bytes rising from 500 to 800 is not
            // activity, but received bytes reaching 1200 is.
            activityDetected = (!hasHandshake || !(handshakeChanged || rxChanged)) ? false : true;
            if (handshakeChanged) {
                logger.debug("handshake renewed");
                this.lastHandshake = Long.valueOf(handshake);
            }
            if (txChanged) {
                logger.debug("txBytes updated: " + previousTx + " → " + txBytes);
                this.lastTxBytes = txBytes;
            }
            if (rxChanged) {
                logger.debug("rxBytes updated: " + previousRx + " → " + rxBytes);
                this.lastRxBytes = rxBytes;
            }
            if (activityDetected) {
                // The differences use the values saved before the fields were updated, so a rise
                // in received bytes from 1000 to 1200 gives diffIn 200.
                long diffIn = rxBytes - previousRx;
                long diffOut = txBytes - previousTx;
                this.lastActivityTime = longValue;
                TunnelSession session = this.tunnelSession;
                logger.debug("downloadBytes: " + rxBytes + ", uploadBytes: " + txBytes + ", diffIn: " + diffIn + ", diffOut: " + diffOut);
                // When the session token is no longer current, onInactive runs; otherwise the info
                // is replaced with the new counters only while the controller is CONNECTED.
                if (session.acceptsUpdate("byte count")) {
                    VpnServiceController controller = (VpnServiceController) session.controller;
                    if (!controller.isSessionCurrent(session.sessionToken, "byte count")) {
                        ((CancelAction) session.onInactive).run();
                    } else if (controller.getState() == ConnectionState.CONNECTED) {
                        controller.setInfo(ConnectionInfo.copy(controller.getInfo(), null, null, null, 0, 0, false, null, 0L, rxBytes, txBytes, diffIn, diffOut, 8703));
                    }
                }
            }
        } else {
            activityDetected = false;
        }
        logger.debug("[" + this.state + "] isActivityDetected=" + activityDetected);
        if (activityDetected) {
            this.lastCheckTime = Long.valueOf(longValue);
            // In a degraded state, activity either consumes skipConnectOnActivity, returning with
            // pollRelaxed false, or moves to CONNECTED and relaxes polling.
            if (this.state.isDegraded) {
                if (this.skipConnectOnActivity) {
                    this.pollRelaxed = false;
                    this.skipConnectOnActivity = false;
                    return;
                }
                setState(TunnelState.CONNECTED);
            }
            this.pollRelaxed = true;
            return;
        }
        long idleMs = longValue - this.lastActivityTime;
        // States without an entry, such as LOST or RECONNECT, only log the idle time.
        StateThreshold threshold = (StateThreshold) this.thresholds.get(this.state);
        DurationCompanion companion = Duration2.Companion;
        String str = "no activity for: ".concat(Duration2.format(RuntimeSupport.toDuration(idleMs, TimeUnitEnum.MILLISECONDS)));
        StringBuilder sb = new StringBuilder(str);
        if (threshold != null) {
            sb.append("; thresholdMs=" + threshold.thresholdMs);
        }
        logger.debug(sb.toString());
        if (threshold != null) {
            long thresholdMs = threshold.thresholdMs;
            if (idleMs > thresholdMs) {
                // Past the threshold, WAITING holds until waitingExpired is set.
                if (this.state != TunnelState.WAITING || this.waitingExpired) {
                    Long lastCheck = this.lastCheckTime;
                    // A gap over 6000 ms since the previous check moves to THROTTLE, once, instead
                    // of the successor. For example, CONNECTED idle for 71000 ms goes to INACTIVE
                    // when the last check was 2000 ms ago, and to THROTTLE when it was 10000 ms
                    // ago.
                    if (lastCheck != null && longValue - lastCheck.longValue() > 6000) {
                        this.skipConnectOnActivity = false;
                        if (this.state != TunnelState.THROTTLE) {
                            setState(TunnelState.THROTTLE);
                        }
                    } else {
                        setState(threshold.nextState);
                    }
                }
            } else if (idleMs > thresholdMs - 5000) {
                logger.debug("ping");
                ButtonSpecs.launch(this.scope, null, null, new TunnelMonitorTask(this, null, (byte) 0), 3);
            } else if (this.pollRelaxed && idleMs + 2000 > threshold.thresholdMs - 5000) {
                logger.debug("isPollRelaxed -> false");
                this.pollRelaxed = false;
            }
        }
        // Every path without activity records this check time; the activity path records it
        // earlier and returns.
        this.lastCheckTime = Long.valueOf(longValue);
    }

    /**
     * Sets state straight to INIT without setState, so tunnelSession receives no change
     * notification. Counters and the handshake are cleared, and idle timing restarts from now.
     */
    public final void reset() {
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = null;
        Job monitorJob = this.networkMonitorJob;
        if (monitorJob != null) {
            TunnelLogs.logger.debug("stopNetworkMonitor");
            monitorJob.cancel(null);
            this.networkMonitorJob = null;
        }
        this.state = TunnelState.INIT;
        this.lastRxBytes = 0L;
        this.lastTxBytes = 0L;
        this.lastHandshake = null;
        this.lastCheckTime = null;
        this.lastActivityTime = ((Number) this.currentTimeMs.invoke()).longValue();
        this.skipConnectOnActivity = false;
        this.waitingExpired = false;
        this.pollRelaxed = false;
    }
}
