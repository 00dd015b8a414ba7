package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AndroidX's AppCompatActivity with the ComponentActivity and FragmentActivity parts
 * this version's activity uses: saved-state registry, context-available listeners, result
 * launchers, a back-press dispatcher, a lifecycle and a fragment manager.
 */
public class BaseCompatActivity extends Activity implements LifecycleOwner, StoreOwner {
    /** Stand-in for SavedStateRegistryController. */
    public static final class SavedStateController {
        public final StateRegistry registry = new StateRegistry();
    }

    /** Stand-in for OnContextAvailableListener. */
    public interface ContextAvailableListener {
        void onContextAvailable(Context context);
    }

    /** Stand-in for OnBackPressedCallback: handles back presses while enabled. */
    public abstract static class BackPressedCallback {
        public boolean isEnabled;
        public final List<Runnable> cancellables = new CopyOnWriteArrayList<>();

        public BackPressedCallback(boolean enabled) {
            this.isEnabled = enabled;
        }

        public abstract void handleOnBackPressed();

        public final boolean isEnabled() {
            return isEnabled;
        }

        public final void setEnabled(boolean enabled) {
            this.isEnabled = enabled;
        }

        /** Takes this callback off every dispatcher it was added to. */
        public final void remove() {
            for (Runnable cancellable : cancellables) {
                cancellable.run();
            }
        }
    }

    /**
     * Stand-in for OnBackPressedDispatcher: the enabled callback added last handles a back press;
     * with none, the activity's own back handling runs. A callback added with an owner is taken off
     * when that owner is destroyed.
     */
    public static final class BackPressedDispatcher {
        public final Runnable fallback;
        public final List<BackPressedCallback> callbacks = new CopyOnWriteArrayList<>();

        public BackPressedDispatcher(Runnable fallback) {
            this.fallback = fallback;
        }

        public final void addCallback(final BackPressedCallback callback) {
            callbacks.add(callback);
            callback.cancellables.add(new Runnable() {
                @Override
                public void run() {
                    callbacks.remove(callback);
                }
            });
        }

        public final void addCallback(LifecycleHost owner, final BackPressedCallback callback) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
                return;
            }
            // The callback is added at once and stays through stop; AndroidX adds it only from
            // ON_START and takes it off at ON_STOP.
            addCallback(callback);
            lifecycle.addObserver(new Lifecycle.EventObserver() {
                @Override
                public void onStateChanged(LifecycleHost source, LifecycleEvent event) {
                    if (event == LifecycleEvent.ON_DESTROY) {
                        callback.remove();
                    }
                }
            });
        }

        public final boolean hasEnabledCallbacks() {
            for (BackPressedCallback callback : callbacks) {
                if (callback.isEnabled) {
                    return true;
                }
            }
            return false;
        }

        public final void onBackPressed() {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                BackPressedCallback callback = callbacks.get(i);
                if (callback.isEnabled) {
                    callback.handleOnBackPressed();
                    return;
                }
            }
            if (fallback != null) {
                fallback.run();
            }
        }
    }

    public final SavedStateController savedStateController = new SavedStateController();
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final List<ContextAvailableListener> contextAvailableListeners = new CopyOnWriteArrayList<>();
    public final SparseArray<ResultLauncher> resultLaunchers = new SparseArray<>();
    public final FragmentHostManager fragmentManager = new FragmentHostManager(this);
    /** The view models; kept for the next instance across a configuration change. */
    public ModelStore viewModelStore;
    public final BackPressedDispatcher onBackPressedDispatcher = new BackPressedDispatcher(new Runnable() {
        @Override
        public void run() {
            if (!fragmentManager.popBackStackImmediate()) {
                finish();
            }
        }
    });
    private Context availableContext;
    private int nextRequestCode = 0x10000;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Listeners run in the order added; one added once the context is available runs at once. */
    public final void addContextAvailableListener(ContextAvailableListener listener) {
        if (availableContext != null) {
            listener.onContextAvailable(availableContext);
        }
        contextAvailableListeners.add(listener);
    }

    public final void removeContextAvailableListener(ContextAvailableListener listener) {
        contextAvailableListeners.remove(listener);
    }

    /**
     * Stand-in for registerForActivityResult. A launcher must be registered before the activity is
     * started.
     */
    public final ResultLauncher registerForResult(ResultLauncher.Callback callback, ResultContract contract) {
        if (lifecycleRegistry.currentState.isAtLeast(LifecycleState.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is "
                    + lifecycleRegistry.currentState + ". LifecycleOwners must call register before they are STARTED.");
        }
        // Request codes count up from 0x10000, one per launcher; AndroidX picks them at random at
        // or above that value.
        int requestCode = nextRequestCode++;
        ResultLauncher launcher = new ResultLauncher(this, requestCode, contract, callback);
        resultLaunchers.put(requestCode, launcher);
        return launcher;
    }

    public final BackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /** The name some callers give getOnBackPressedDispatcher. */
    public final BackPressedDispatcher getBackDispatcher() {
        return onBackPressedDispatcher;
    }

    /** The name some callers give getOnBackPressedDispatcher. */
    public final BackPressedDispatcher backPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /**
     * The default view-model factory. The stand-in has none of its own (it would build view models
     * by reflection): this app's view models all come from its component's factory, which the
     * activity returns from d().
     */
    public Object getDefaultViewModelProviderFactory() {
        return d();
    }

    /** The name this version's activity gives getDefaultViewModelProviderFactory. */
    public Object d() {
        return null;
    }

    @Override
    public ModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ModelStore ? (ModelStore) retained : new ModelStore();
        }
        return viewModelStore;
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        // This is null when nothing read the store in this instance, so a store kept from the last
        // instance is dropped here; AndroidX carries it on.
        return viewModelStore;
    }

    /** Stand-in for getDefaultViewModelCreationExtras: the Application, this owner and the intent's extras. */
    public Extras getDefaultViewModelCreationExtras() {
        Extras extras = new Extras();
        extras.set(Extras.APPLICATION_KEY, getApplication());
        extras.set(Extras.VIEW_MODEL_STORE_OWNER_KEY, this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            extras.set(Extras.DEFAULT_ARGS_KEY, getIntent().getExtras());
        }
        return extras;
    }

    public final FragmentHostManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateController.registry.performRestore(savedInstanceState);
        availableContext = this;
        for (ContextAvailableListener listener : new ArrayList<>(contextAvailableListeners)) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
        // ON_CREATE goes out inside onCreate, before what a subclass runs after super.onCreate;
        // AndroidX sends it once onCreate has returned. ON_START and ON_RESUME go out the same
        // way.
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
        fragmentManager.dispatchState(LifecycleState.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        fragmentManager.dispatchState(LifecycleState.RESUMED);
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatchState(LifecycleState.STARTED);
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragmentManager.dispatchState(LifecycleState.CREATED);
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatchState(LifecycleState.DESTROYED);
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        availableContext = null;
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateController.registry.performSave(outState);
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = resultLaunchers.get(requestCode);
        if (launcher == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher launcher = resultLaunchers.get(requestCode);
        if (launcher == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        launcher.callback.onActivityResult(launcher.contract.parsePermissionResult(grantResults));
    }

    /**
     * AppCompatActivity's findViewById: the view with the id, as the platform finds it (its
     * callers treat the result as present, as AppCompat's override lets them; a missing view still
     * reads as null).
     */
    @Override
    @android.annotation.NonNull
    public <T extends android.view.View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
