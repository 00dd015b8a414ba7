package unnamed;

import android.os.SystemClock;

import com.milator.android.ui.main.home.component.TimerTextView;

/**
 * The runnables views post to their handler, picked by kind: 17 is the connection timer's
 * once-a-second tick, which shows the whole seconds since the start time and posts the next tick.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public IndexedRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 17 is the only kind; any other kind throws.
        if (kind != 17) {
            throw new IllegalStateException("Unknown runnable kind " + kind);
        }
        TimerTextView timerView = (TimerTextView) target;
        // A tick that arrives after the timer stopped shows nothing new.
        if (!timerView.running || timerView.baseElapsed <= 0L) {
            return;
        }
        long elapsed = SystemClock.elapsedRealtime() - timerView.baseElapsed;
        // A clock reading before the base counts as 0. Whole seconds round down, e.g. 61999 ms
        // elapsed shows 61.
        timerView.tickCount = (elapsed < 0L ? 0L : elapsed) / 1000L;
        timerView.setText(DurationFormat.format(timerView.tickCount));
        // The next tick is posted only after the text is set. A stopped timer returns above, so
        // the chain of ticks ends there.
        timerView.scheduleTick();
    }
}
