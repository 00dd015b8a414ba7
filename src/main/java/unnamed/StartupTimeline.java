/*
 * Records startup milestones in static atomics, using -1 for a timestamp not yet recorded, and
 * formats them as a one-line summary. markLaneReady sets one bit per lane, onInitRestart clears
 * the init fields on later attempts, and a WaitTracker's timed call adds up the duration of the
 * blocks it wraps. timelineSummary prints each milestone in milliseconds since the process start,
 * or since the pools-chosen time when the process start could not be read. currentTimelineOrNull
 * stops returning the summary 30 seconds after init ends.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class StartupTimeline {
    public static final StartupTimeline INSTANCE = new StartupTimeline();

    public static final AtomicLong processStartMs = new AtomicLong(-1L);

    public static final AtomicLong poolsChosenMs = new AtomicLong(-1L);
    public static volatile String poolsName = "unknown";
    public static volatile String choice = "unknown";

    public static final AtomicLong ioReadyMs = new AtomicLong(-1L);
    public static final AtomicLong lanesReadyMs = new AtomicLong(-1L);
    public static final AtomicInteger readyLanes = new AtomicInteger(0);

    public static final AtomicInteger initAttempts = new AtomicInteger(0);
    public static final AtomicLong initQueuedMs = new AtomicLong(-1L);
    public static final AtomicLong initStartedMs = new AtomicLong(-1L);
    public static final AtomicLong initEndedMs = new AtomicLong(-1L);
    public static volatile String initResult = "pending";
    public static final AtomicBoolean initDone = new AtomicBoolean(false);

    public static boolean enabled;

    public static final WaitTracker mainWait = new WaitTracker();
    public static final WaitTracker mainLaneBuild = new WaitTracker();

    private StartupTimeline() {
    }

    static {
        long start = -1L;
        // If reading the start time throws a RuntimeException, processStartMs stays -1 and the
        // summary measures from poolsChosenMs instead.
        try {
            start = android.os.Process.getStartUptimeMillis();
        } catch (RuntimeException ignored) {
        }
        processStartMs.set(start);
        // Reset every other timestamp and counter to its initial state
        poolsChosenMs.set(-1L);
        ioReadyMs.set(-1L);
        lanesReadyMs.set(-1L);
        initQueuedMs.set(-1L);
        initStartedMs.set(-1L);
        initEndedMs.set(-1L);
        WaitTracker wait = mainWait;
        synchronized (wait) {
            wait.waitMs = 0L;
            wait.waitCount = 0;
            wait.waitStartMs = -1L;
        }
        WaitTracker laneBuild = mainLaneBuild;
        synchronized (laneBuild) {
            laneBuild.waitMs = 0L;
            laneBuild.waitCount = 0;
            laneBuild.waitStartMs = -1L;
        }
        readyLanes.set(0);
        initAttempts.set(0);
        poolsName = "unknown";
        choice = "unknown";
        initResult = "pending";
        initDone.set(false);
    }

    public static final class WaitSnapshot {
        public final long waitMs;
        public final int waitCount;
        public final boolean ongoing;

        public WaitSnapshot(long waitMs, int waitCount, boolean ongoing) {
            this.waitMs = waitMs;
            this.waitCount = waitCount;
            this.ongoing = ongoing;
        }

        public final String ongoingSuffix(String label) {
            return this.ongoing ? StringFormat2.concat(" ", label, "_ongoing=true") : "";
        }
    }

    public static final class WaitTracker {
        public long waitMs;
        public int waitCount;
        public long waitStartMs = -1L;

        /**
         * Adds the time of a wait still in progress to the finished total. For example, with
         * waitMs 120 and a wait begun 30 ms ago it reports 150 and ongoing true; with no wait open
         * it reports 120 and false.
         */
        public final synchronized StartupTimeline.WaitSnapshot snapshot() {
            long now = -1L;
            long d = waitMs;
            long s = waitStartMs;
            if (s != -1L) {
                now = StartupTimeline.nowMillis();
                s = waitStartMs;
                now = now - s;
            } else {
                now = 0L;
            }
            long total = d + now;
            int c = waitCount;
            boolean ongoing = s != -1L;
            return new StartupTimeline.WaitSnapshot(total, c, ongoing);
        }

        /**
         * The count rises before the block runs, so a block that throws still counts. The finally
         * clause clears the open start and adds the elapsed time; for example, a start of 1000 and
         * an end of 1040 add 40.
         */
        public final Object timed(Supplier2 block) {
            long start = StartupTimeline.nowMillis();
            synchronized (this) {
                waitStartMs = start;
                int count = waitCount;
                count++;
                waitCount = count;
            }

            try {
                return block.get();
            } finally {
                long end = StartupTimeline.nowMillis();
                synchronized (this) {
                    waitStartMs = -1L;
                    waitMs += end - start;
                }
            }
        }
    }

    public static void markLaneReady(LaneType lane) {
        long now = nowMillis();
        if (lane == LaneType.IO) {
            StartupTimeline.ioReadyMs.compareAndSet(-1L, now);
        }

        // all is a mask with one bit per lane type: if LaneType had three values, all would be 7,
        // and lanesReadyMs would be stamped when the third distinct lane reports.
        int all = (1 << LaneType.values().length) - 1;

        while (true) {
            int current = StartupTimeline.readyLanes.get();
            int updated = current | (1 << lane.ordinal());
            // The compare-and-set loop retries when another thread changed the mask between the
            // read and the write. A lane already marked skips the write but still reaches the
            // all-ready check, whose own compare-and-set keeps the first stamp.
            if (current == updated || StartupTimeline.readyLanes.compareAndSet(current, updated)) {
                if (updated == all) {
                    StartupTimeline.lanesReadyMs.compareAndSet(-1L, now);
                }

                return;
            }
        }
    }

    public static void onInitRestart() {
        // The first attempt is only counted. The second and later calls clear the init timestamps,
        // result and done flag so the new attempt is stamped from scratch.
        if (initAttempts.incrementAndGet() != 1) {
            initQueuedMs.set(-1L);
            initStartedMs.set(-1L);
            initEndedMs.set(-1L);
            initResult = "pending";
            initDone.set(false);
        }
    }

    public static String currentTimelineOrNull() {
        long end = initEndedMs.get();
        // Once init ended 30000 ms or more ago (for example, ended at 5000 and now is 35000), null
        // is returned; while init is unfinished, the summary is always produced.
        if (end != -1L && nowMillis() - end >= 30000L) {
            return null;
        }

        return timelineSummary();
    }

    public static String timelineSummary() {
        long process = processStartMs.get();
        Long processValue = process != -1L ? process : null;

        long start;
        if (processValue != null) {
            start = processValue.longValue();
        } else {
            start = poolsChosenMs.get();
        }

        WaitSnapshot wait = mainWait.snapshot();
        WaitSnapshot b = mainLaneBuild.snapshot();
        // main_lane_build reports only its total and its ongoing marker, with no count, and origin
        // names which start value the elapsed figures use.
        return "startup_timeline pools=" + poolsName + " choice=\"" + choice + "\" pools_chosen_ms=" + elapsedOrDash(start, poolsChosenMs.get()) + " io_ready_ms=" + elapsedOrDash(start, ioReadyMs.get()) + " lanes_ready_ms=" + elapsedOrDash(start, lanesReadyMs.get()) + " init_attempts=" + initAttempts.get() + " init_queued_ms=" + elapsedOrDash(start, initQueuedMs.get()) + " init_started_ms=" + elapsedOrDash(start, initStartedMs.get()) + " init_ended_ms=" + elapsedOrDash(start, initEndedMs.get()) + " init_result=" + initResult + " main_wait_ms=" + wait.waitMs + " main_waits=" + wait.waitCount + wait.ongoingSuffix("main_wait") + " main_lane_build_ms=" + b.waitMs + b.ongoingSuffix("main_lane_build") + " origin=" + (processStartMs.get() != -1L ? "process" : "pools");
    }

    public static long nowMillis() {
        try {
            return SystemClock.uptimeMillis();
        } catch (RuntimeException ignored) {
            // If uptimeMillis throws a RuntimeException, nanoTime divided by 1,000,000 supplies
            // milliseconds instead.
            return System.nanoTime() / 1000000L;
        }
    }

    public static final String elapsedOrDash(long start, long value) {
        // For start 500 and value 740 this gives "240"; if either is -1, the milestone prints as
        // "-".
        return value != -1L && start != -1L ? String.valueOf(value - start) : "-";
    }
}
