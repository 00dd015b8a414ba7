package com.milator.android.ui.activity;

import android.os.Bundle;

import np.dcc.protect.EntryPoint;

import unnamed.ActivityComponents;
import unnamed.AppCompatStateProvider;
import unnamed.AppNavController;
import unnamed.AppNavHost;
import unnamed.BackCallback;
import unnamed.BackPressHandler;
import unnamed.BaseCompatActivity;
import unnamed.ClassRefs;
import unnamed.ComponentHolder;
import unnamed.ContinuationRef;
import unnamed.LazyViewModel;
import unnamed.MainContextListener;
import unnamed.MainLazyProducer;
import unnamed.MainResultCallback;
import unnamed.MainViewModel;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ScopedHandle;
import unnamed.StateRegistry;
import unnamed.UiStateFlag;
import unnamed.UnaryCallback;
import unnamed.UpdateChecker;
import unnamed.ViewModelFactory;

/**
 * ComponentHolder lets this activity hand out its component (b()); its view-model factory comes
 * from d().
 */
public final class MainActivity extends BaseCompatActivity implements ComponentHolder {
    public static final int defaultIndex;
    /**
     * This field is volatile so a reader outside the lock sees a fully built instance once it is
     * published.
     */
    public volatile ActivityComponents componentManager;
    public AppNavController navigator;
    public AppNavHost navHost;
    public ScopedHandle primaryHandle;
    public ScopedHandle secondaryHandle;
    public boolean launchHandled;
    public final Object componentManagerLock;
    public boolean componentInjected;
    public final LazyViewModel viewModel;
    public int startDestination;
    public final ResultLauncher notificationPermissionLauncher;
    public final ResultLauncher vpnPermissionLauncher;
    public final BackPressHandler backHandler;
    public final UpdateChecker updateChecker;
    public final BackCallback lifecycleObserver;
    public final UiStateFlag uiState;

    static {
        defaultIndex = 0;
        // The method bodies of this class are provided by native code.
        EntryPoint.stub(21);
    }

    public MainActivity() {
        ((StateRegistry) savedStateController.registry).registerProvider("androidx:appcompat", new AppCompatStateProvider(this));
        // The two context-available listeners run in the order they were added. The one with tag 0
        // runs before the one with tag 1.
        addContextAvailableListener(new MainContextListener(this, (byte) 0));
        componentManagerLock = new Object();
        componentInjected = false;
        addContextAvailableListener(new MainContextListener(this, (byte) 1));
        MainLazyProducer factoryProducer = new MainLazyProducer(this, (byte) 0);
        // The view model is built lazily. Nothing is created until the first read, so constructing
        // it here is cheap and touches no lifecycle state.
        viewModel = new LazyViewModel(ClassRefs.kotlinClass(MainViewModel.class), new MainLazyProducer(this, (byte) 1), factoryProducer, new MainLazyProducer(this, (byte) 2));
        // The home screen is the default start destination until something replaces it.
        startDestination = com.milator.android.R.id.home_fragment;
        ResultContract notificationContract = new ResultContract((byte) 2);
        // Result launchers must be registered before the activity reaches STARTED. Registering
        // them in the constructor meets that rule on every creation.
        notificationPermissionLauncher = registerForResult(new MainResultCallback(this, (byte) 0), notificationContract);
        ResultContract vpnContract = new ResultContract((byte) 1);
        vpnPermissionLauncher = registerForResult(new MainResultCallback(this, (byte) 1), vpnContract);
        backHandler = new BackPressHandler(this);
        updateChecker = new UpdateChecker(this);
        lifecycleObserver = new BackCallback(this, (byte) 3);
        // The UI state flag starts as false.
        uiState = new UiStateFlag(false);
    }

    public static native boolean z(int value, UnaryCallback callback);

    public final native void A(int value);

    public final native void B(Bundle savedInstanceState);

    public final native void C();

    public final native Object D(ContinuationRef continuation);

    @Override
    public final native Object b();

    @Override
    public final native ViewModelFactory d();

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onDestroy();

    @Override
    public final native void onResume();

    @Override
    public final native void onSaveInstanceState(Bundle outState);

    public final native ActivityComponents x();

    public final native MainViewModel y();
}
