package unnamed;

import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for the observer FragmentManager adds for a result listener: once the listener's
 * lifecycle is started it hands over a result set while it was not, and when the lifecycle is
 * destroyed it takes the listener off.
 */
public final class FragmentResultObserver implements Lifecycle.EventObserver {
    public final FragmentHostManager fragmentManager;
    public final FragmentHostManager.ResultListener listener;
    public final Lifecycle lifecycle;

    public FragmentResultObserver(FragmentHostManager fragmentManager, FragmentHostManager.ResultListener listener, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.listener = listener;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onStateChanged(LifecycleHost source, LifecycleEvent event) {
        String requestKey = keyOfThis();
        if (requestKey == null) {
            return;
        }
        if (event == LifecycleEvent.ON_START) {
            Bundle stored = fragmentManager.results.remove(requestKey);
            if (stored != null) {
                listener.onFragmentResult(requestKey, stored);
            }
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            lifecycle.removeObserver(this);
            fragmentManager.resultListeners.remove(requestKey);
        }
    }

    private String keyOfThis() {
        for (Map.Entry<String, FragmentResultRecord> entry : fragmentManager.resultListeners.entrySet()) {
            if (entry.getValue().observer == this) {
                return entry.getKey();
            }
        }
        return null;
    }
}
