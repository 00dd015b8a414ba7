package com.milator.android.ui.activity;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

import np.dcc.protect.EntryPoint;

import unnamed.ActivityComponents;
import unnamed.AnalyticsReporter;
import unnamed.AppCompatStateProvider;
import unnamed.AppNavController;
import unnamed.AppNavHost;
import unnamed.BackCallback;
import unnamed.BackPressHandler;
import unnamed.BaseCompatActivity;
import unnamed.ClassRefs;
import unnamed.ComponentHolder;
import unnamed.ContinuationRef;
import unnamed.DeepLinkChannel;
import unnamed.DeepLinkGate;
import unnamed.CoroutineLaunch;
import unnamed.LazyViewModel;
import unnamed.LifecycleScopes;
import unnamed.MainContextListener;
import unnamed.MainLazyProducer;
import unnamed.MainResultCallback;
import unnamed.MainAccessCollector;
import unnamed.MainViewModel;
import unnamed.NotificationPermissionRequester;
import unnamed.ModelFactory;
import unnamed.PermissionHost;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ScopedHandle;
import unnamed.StateRegistry;
import unnamed.UiStateFlag;
import unnamed.UnaryCallback;
import unnamed.UpdateChecker;
import unnamed.ValueHolder;
import unnamed.ViewModelFactories;

/**
 * ComponentHolder lets this activity hand out its component (b()); its view-model factory comes
 * from d().
 */
public final class MainActivity extends BaseCompatActivity implements ComponentHolder, PermissionHost {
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
    public final unnamed.NavigationHelper navigationHelper = new unnamed.NavigationHelper(this);
    public final BackCallback lifecycleObserver;
    public final UiStateFlag uiState;
    /** Which incoming links are acted on, and the ones let through. */
    public final DeepLinkGate deepLinkGate = new DeepLinkGate();
    public final DeepLinkChannel channel = new DeepLinkChannel();

    static {
        defaultIndex = 0;
        // The protector's runtime hook; it loads nothing, the method bodies are written here.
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

    /** The keys this activity saves its own state under. */
    private static final String KEY_START_DESTINATION = "startDestination";
    private static final String KEY_LAUNCH_HANDLED = "launchHandled";
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    /**
     * Whether the notification permission still has to be asked for: only from API 33, where it
     * is a runtime permission, and only while the callback says it is not granted.
     */
    public static boolean z(int value, UnaryCallback callback) {
        return value >= 33 && !Boolean.TRUE.equals(callback.invoke(POST_NOTIFICATIONS));
    }

    /**
     * Replaces the start destination and shows the graph from it. The UI state turns true once a
     * destination shows.
     */
    public final void A(int value) {
        startDestination = value;
        navigator.setGraph(com.milator.android.R.xml.main_graph, value, null);
        uiState.value = true;
    }

    /**
     * Restores the start destination and whether the launch was handled, then finds the
     * navigation host, takes its navigator, joins the bottom bar to it and shows the graph from the
     * start destination.
     */
    public final void B(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            startDestination = savedInstanceState.getInt(KEY_START_DESTINATION, startDestination);
            launchHandled = savedInstanceState.getBoolean(KEY_LAUNCH_HANDLED, launchHandled);
        }
        navHost = (AppNavHost) findViewById(com.milator.android.R.id.nav_host_fragment);
        navigator = navHost.getNavController();
        // The bottom bar's tabs (BottomNavConfig) follow the destinations from the first one on.
        ((unnamed.BottomNavBar) findViewById(com.milator.android.R.id.bottom_nav)).bind(navigator);
        navigator.setGraph(com.milator.android.R.xml.main_graph, startDestination, null);
        uiState.value = true;
    }

    /**
     * Handles the launch once (a recreated activity does not repeat it): the notification
     * permission's requester asks for it, in this activity's scope, when it still has to be asked.
     */
    public final void C() {
        if (launchHandled) {
            return;
        }
        launchHandled = true;
        NotificationPermissionRequester requester = new NotificationPermissionRequester(this, new ValueHolder(Boolean.FALSE),
                new ValueHolder(), this, (AnalyticsReporter) y().analytics);
        CoroutineLaunch.launch(LifecycleScopes.scopeOf(this), null, null, (scope, continuation) -> requester.invoke((Continuation) continuation), 3);
    }

    /** requestNotificationPermission as a suspend function: whether the permission is held. */
    public final Object D(ContinuationRef continuation) {
        return requestNotificationPermission(continuation);
    }

    @Override
    public final Object requestNotificationPermission(Continuation continuation) {
        if (!z(Build.VERSION.SDK_INT, this::isGranted)) {
            return Boolean.TRUE;
        }
        if (primaryHandle != null) {
            primaryHandle.cancel();
        }
        CancellableContinuationImpl pending = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        pending.initCancellability();
        primaryHandle = new ScopedHandle(pending);
        notificationPermissionLauncher.launch(POST_NOTIFICATIONS);
        return pending.getResult();
    }

    @Override
    public final Object requestVpnPermission(Continuation continuation) {
        if (secondaryHandle != null) {
            secondaryHandle.cancel();
        }
        CancellableContinuationImpl pending = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        pending.initCancellability();
        secondaryHandle = new ScopedHandle(pending);
        // VpnService.prepare gives no intent once the app holds the permission; the launcher then
        // answers at once.
        vpnPermissionLauncher.launch(VpnService.prepare(this));
        return pending.getResult();
    }

    private Object isGranted(Object permission) {
        return checkSelfPermission((String) permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public final Object b() {
        return x().component();
    }

    @Override
    public final ModelFactory d() {
        return ViewModelFactories.activityFactory(this, super.d());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.milator.android.R.layout.activity_main);
        B(savedInstanceState);
        // The start's access check may replace home as the start (the EULA until it is accepted).
        CoroutineLaunch.launch(LifecycleScopes.scopeOf(this), null, null, new MainAccessCollector(this, null), 3);
        // The handler added last takes a back press first: the destinations' back stack, then
        // sending the task to the back.
        getOnBackPressedDispatcher().addCallback(this, backHandler);
        getOnBackPressedDispatcher().addCallback(this, lifecycleObserver);
        C();
    }

    @Override
    public final void onDestroy() {
        // A request still waiting for an answer ends with the activity.
        if (primaryHandle != null) {
            primaryHandle.cancel();
            primaryHandle = null;
        }
        if (secondaryHandle != null) {
            secondaryHandle.cancel();
            secondaryHandle = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_START_DESTINATION, startDestination);
        outState.putBoolean(KEY_LAUNCH_HANDLED, launchHandled);
    }

    /** Creates the component manager once, under its lock. */
    public final ActivityComponents x() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponents(this);
                }
            }
        }
        return componentManager;
    }

    public final MainViewModel y() {
        return (MainViewModel) viewModel.getValue();
    }
}
