package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AndroidX's FragmentManager, as the activity's single fragment host: one fragment is
 * shown in a container at a time, the ones it replaced wait on a back stack with their views torn
 * down, and each fragment follows the activity's lifecycle.
 */
public final class FragmentHostManager {
    public final BaseCompatActivity activity;
    /** Stand-in for FragmentResultListener. */
    public interface ResultListener {
        void onFragmentResult(String requestKey, Bundle result);
    }

    /** Fragment-result listeners by request key. */
    public final Map<String, FragmentResultRecord> resultListeners = new LinkedHashMap<>();
    /** Results set while no started listener was there to take them, by request key. */
    public final Map<String, Bundle> results = new LinkedHashMap<>();
    public final List<BaseFragment> backStack = new ArrayList<>();
    public BaseFragment current;
    public LifecycleState hostState = LifecycleState.INITIALIZED;

    public FragmentHostManager(BaseCompatActivity activity) {
        this.activity = activity;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public final BaseFragment getPrimaryNavigationFragment() {
        return current;
    }

    public final int getBackStackEntryCount() {
        return backStack.size();
    }

    /** Shows the fragment in the container, in place of the one shown there. */
    public final void replace(int containerId, BaseFragment fragment, boolean addToBackStack) {
        // Runs at once: a FragmentManager transaction commit would run later, on the main thread.
        BaseFragment previous = current;
        if (previous != null) {
            if (addToBackStack) {
                backStack.add(previous);
                moveDown(previous, LifecycleState.CREATED);
                previous.performDestroyView();
            } else {
                remove(previous);
            }
        }
        fragment.containerId = containerId;
        current = fragment;
        fragment.performAttach(this, activity);
        fragment.performCreate(fragment.arguments);
        showView(fragment);
    }

    /** Shows the fragment below the current one on the back stack; false when there is none. */
    public final boolean popBackStackImmediate() {
        if (backStack.isEmpty() || current == null) {
            return false;
        }
        // The back stack holds fragments, not transactions, so a pop brings back only the previous
        // fragment. FragmentManager instead reverses the whole recorded transaction.
        remove(current);
        BaseFragment previous = backStack.remove(backStack.size() - 1);
        current = previous;
        showView(previous);
        return true;
    }

    /** Destroys every fragment waiting on the back stack. */
    public final void clearBackStack() {
        while (!backStack.isEmpty()) {
            BaseFragment fragment = backStack.remove(backStack.size() - 1);
            fragment.performDestroy();
            fragment.performDetach();
        }
    }

    /** Follows the activity to the given state. */
    public final void dispatchState(LifecycleState state) {
        hostState = state;
        BaseFragment fragment = current;
        if (fragment == null) {
            return;
        }
        if (state == LifecycleState.DESTROYED) {
            remove(fragment);
            current = null;
            clearBackStack();
            return;
        }
        moveUp(fragment, state);
        moveDown(fragment, state);
    }

    private void showView(BaseFragment fragment) {
        if (fragment.view == null) {
            ViewGroup container = activity.findViewById(fragment.containerId);
            fragment.performCreateView(container);
        }
        moveUp(fragment, hostState);
    }

    private void remove(BaseFragment fragment) {
        moveDown(fragment, LifecycleState.CREATED);
        fragment.performDestroyView();
        fragment.performDestroy();
        fragment.performDetach();
    }

    private static void moveUp(BaseFragment fragment, LifecycleState state) {
        LifecycleState now = fragment.lifecycleRegistry.currentState;
        if (now.compareTo(LifecycleState.STARTED) < 0 && state.isAtLeast(LifecycleState.STARTED)) {
            fragment.performStart();
        }
        if (fragment.lifecycleRegistry.currentState.compareTo(LifecycleState.RESUMED) < 0 && state.isAtLeast(LifecycleState.RESUMED)) {
            fragment.performResume();
        }
    }

    private static void moveDown(BaseFragment fragment, LifecycleState state) {
        if (fragment.lifecycleRegistry.currentState == LifecycleState.RESUMED && state.compareTo(LifecycleState.RESUMED) < 0) {
            fragment.performPause();
        }
        if (fragment.lifecycleRegistry.currentState == LifecycleState.STARTED && state.compareTo(LifecycleState.STARTED) < 0) {
            fragment.performStop();
        }
    }

    /**
     * Stand-in for setFragmentResult: a started listener for the key gets the result at once;
     * otherwise it is kept, replacing any earlier one, until a listener is started.
     */
    public final void setFragmentResult(String requestKey, Bundle result) {
        FragmentResultRecord record = resultListeners.get(requestKey);
        if (record != null && record.isAtLeast(LifecycleState.STARTED)) {
            record.listener.onFragmentResult(requestKey, result);
        } else {
            results.put(requestKey, result);
        }
    }
}
