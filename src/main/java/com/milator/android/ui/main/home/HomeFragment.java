/*
 * Hosts the home screen. It inflates the layout into a binding, wires the controls to click
 * handlers and the view model, starts two collectors on the view lifecycle, and keeps the
 * connection timer in step with the UI state. Injection follows the Hilt fragment pattern:
 * onAttach builds a wrapped context and fetches the component once, getContext and
 * onGetLayoutInflater hand out that wrapped context, and getDefaultViewModelProviderFactory routes
 * view model creation through it. initView reads the binding field, so it only works after
 * createViewBinding has filled it and before onDestroyView clears it.
 */
package com.milator.android.ui.main.home;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.milator.android.R;
import com.milator.android.ui.main.home.component.ConnectionDevOverlayView;
import com.milator.android.ui.main.home.component.LocationIpView;
import com.milator.android.ui.main.home.component.LocationProtocolRowView;
import com.milator.android.ui.main.home.component.NetworkIndicatorView;
import com.milator.android.ui.main.home.component.TimerTextView;
import com.milator.android.ui.main.home.component.VpnAccessStatusView;
import com.milator.android.ui.main.home.component.VpnControlView;

import unnamed.AnimatorUpdateHandler;
import unnamed.BaseFragment;
import unnamed.ClassRefs;
import unnamed.ComponentHolder;
import unnamed.ContextFixes;
import unnamed.Coroutines;
import unnamed.Errors;
import unnamed.FragmentComponentHolder;
import unnamed.FragmentHomeBinding;
import unnamed.HeaderBinding;
import unnamed.HiltContextWrapper;
import unnamed.HomeActionHandler;
import unnamed.HomeClickHandler;
import unnamed.HomeCollector;
import unnamed.HomeFragmentInjector;
import unnamed.HomeScreenState;
import unnamed.HomeUiState;
import unnamed.HomeViewModel;
import unnamed.ClassRef;
import unnamed.LazyFactoryProducer;
import unnamed.LazyMode;
import unnamed.ViewModelProducer;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import unnamed.LifecycleScopes;
import unnamed.MethodReference;
import unnamed.OwnerProducer;
import unnamed.DurationFormat;
import unnamed.Utils;
import unnamed.ViewExtensions;
import unnamed.ViewModelFactories;
import unnamed.ModelFactory;

public final class HomeFragment extends BaseFragment implements ComponentHolder {

    /**
     * Wrapped context built once by initializeComponentContext and handed out by getContext and
     * onAttach.
     */
    public HiltContextWrapper componentContext;
    /**
     * Volatile so that the double-checked locking in generatedComponent never sees a half-built
     * holder.
     */
    public volatile FragmentComponentHolder componentManager;
    /**
     * Filled by createViewBinding and cleared by onDestroyView, so it is null whenever the
     * fragment has no view.
     */
    public FragmentHomeBinding binding;
    /**
     * Read from ContextFixes when the wrapper is first built; while false, getContext returns null
     * once the fragment has lost its host context.
     */
    public boolean disableGetContextFix = false;
    /**
     * Monitor for the one-time creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads so that the component is fetched only on the first attach.
     */
    public boolean injected = false;
    /**
     * Nothing is created here; the view model is resolved on the first getViewModel call through
     * the producers wired in the constructor.
     */
    public final LazyViewModel viewModel;
    public final HomeScreenState screenState;

    public HomeFragment() {
        // The owner producer wraps this fragment, and the store-owner producer wraps that
        // producer; the lazy value then holds the store owner until someone first asks for it.
        OwnerProducer ownerProducer = new OwnerProducer(this, (byte) 6);
        OwnerProducer storeOwnerProducer = new OwnerProducer(ownerProducer, (byte) 7);
        LazyValue lazy = Utils.lazy(LazyMode.NONE, storeOwnerProducer);
        ClassRef viewModelClass = ClassRefs.of(HomeViewModel.class);
        // The store and extras producers both read the same lazy store owner, and the factory
        // producer combines this fragment with it, so all three resolve against one owner.
        ViewModelProducer storeProducer = new ViewModelProducer(lazy, (byte) 8);
        ViewModelProducer extrasProducer = new ViewModelProducer(lazy, (byte) 9);
        LazyFactoryProducer factoryProducer = new LazyFactoryProducer(this, lazy, (byte) 4);
        viewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        screenState = new HomeScreenState();
    }

    @Override
    public final View createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Calling getClass fails fast with a NullPointerException when no inflater is passed.
        layoutInflater.getClass();
        View view = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // missingId is set before each lookup, so if one fails the message names the first view
        // that is absent from the layout.
        int missingId = R.id.connectionDevOverlay;
        ConnectionDevOverlayView connectionDevOverlay = (ConnectionDevOverlayView) Utils.findChildViewById(view,
                R.id.connectionDevOverlay);
        if (connectionDevOverlay != null) {
            missingId = R.id.downloadView;
            NetworkIndicatorView downloadView = (NetworkIndicatorView) Utils.findChildViewById(view, R.id.downloadView);
            if (downloadView != null) {
                missingId = R.id.ipSection;
                // ipSection and ipTitleView must exist, but they are not kept in the binding.
                if ((LinearLayout) Utils.findChildViewById(view, R.id.ipSection) != null) {
                    missingId = R.id.ipTitleView;
                    if ((AppCompatTextView) Utils.findChildViewById(view, R.id.ipTitleView) != null) {
                        missingId = R.id.limitSection;
                        VpnAccessStatusView limitSection = (VpnAccessStatusView) Utils.findChildViewById(view,
                                R.id.limitSection);
                        if (limitSection != null) {
                            missingId = R.id.locationRow;
                            LocationProtocolRowView locationRow = (LocationProtocolRowView) Utils.findChildViewById(view,
                                    R.id.locationRow);
                            if (locationRow != null) {
                                missingId = R.id.originalIpRow;
                                LocationIpView originalIpRow = (LocationIpView) Utils.findChildViewById(view,
                                        R.id.originalIpRow);
                                if (originalIpRow != null) {
                                    missingId = R.id.timerView;
                                    TimerTextView timerView = (TimerTextView) Utils.findChildViewById(view,
                                            R.id.timerView);
                                    if (timerView != null) {
                                        missingId = R.id.uploadView;
                                        NetworkIndicatorView uploadView = (NetworkIndicatorView) Utils.findChildViewById(view,
                                                R.id.uploadView);
                                        if (uploadView != null) {
                                            missingId = R.id.virtualIpRow;
                                            LocationIpView virtualIpRow = (LocationIpView) Utils.findChildViewById(view,
                                                    R.id.virtualIpRow);
                                            if (virtualIpRow != null) {
                                                missingId = R.id.vpnControlView;
                                                VpnControlView vpnControlView = (VpnControlView) Utils.findChildViewById(view,
                                                        R.id.vpnControlView);
                                                if (vpnControlView != null) {
                                                    // The layout root is cast directly, so fragment_home
                                                    // must have a ConstraintLayout at its root.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    binding = new FragmentHomeBinding(root, connectionDevOverlay,
                                                            downloadView, limitSection, locationRow, originalIpRow,
                                                            timerView, uploadView, virtualIpRow, vpnControlView);
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        Errors.throwNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        called = true;
        // Dropping the binding releases the view tree; initView cannot run again until
        // createViewBinding has filled the field.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the component-wrapping context, so views inflated for this
        // fragment see that context instead of the bare activity.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void initView(View view) {
        view.getClass();
        FragmentHomeBinding binding = this.binding;
        // Fails fast if initView runs before createViewBinding or after onDestroyView.
        binding.getClass();
        // The header is bound from the home root, and its button is wired to a click handler built
        // with this fragment and tag 0.
        MaterialButton settingsButton = (MaterialButton) HeaderBinding.bind((ConstraintLayout) binding.root).button;
        ViewExtensions.setOnClick(settingsButton, new HomeClickHandler(this, (byte) 0));

        ((VpnControlView) binding.vpnControlView).setVpnButtonClickListener(new HomeActionHandler(this, (byte) 0));

        LocationProtocolRowView locationRow = (LocationProtocolRowView) binding.locationRow;
        locationRow.setOnLocationClickListener(new HomeClickHandler(this, (byte) 1));

        // The method reference forwards the protocol chosen in the row straight to the view
        // model's onUserVpnProtocolSelected.
        MethodReference onProtocolSelected = new MethodReference(1, getViewModel(), HomeViewModel.class, "onUserVpnProtocolSelected",
                "onUserVpnProtocolSelected(Lapp/domain/prefs/UserVpnProtocol;)V", 0, (byte) 8);
        locationRow.setOnProtocolSelected(onProtocolSelected);

        VpnAccessStatusView restrictionsBanner = (VpnAccessStatusView) binding.limitSection;
        // The restriction banner's three actions each get their own HomeActionHandler, told apart
        // only by their byte tags.
        restrictionsBanner.setOnUpgradeClickListener(new HomeActionHandler(this, (byte) 1));
        restrictionsBanner.setOnSafeBrowsingClickListener(new HomeActionHandler(this, (byte) 2));
        restrictionsBanner.setOnSafeBrowsingInfoListener(new HomeActionHandler(this, (byte) 3));

        ((ConnectionDevOverlayView) binding.connectionDevOverlay).setVisibility(View.GONE);

        // Both collectors use the scope of the view lifecycle owner rather than the fragment
        // itself, so they are tied to this view instance.
        Coroutines.launch(LifecycleScopes.of(getViewLifecycleOwner()), null, null, new HomeCollector(this, null, (byte) 1), 3);
        Coroutines.launch(LifecycleScopes.of(getViewLifecycleOwner()), null, null, new HomeCollector(this, null, (byte) 10), 3);
    }

    public final HomeViewModel getViewModel() {
        // The first call creates or fetches the HomeViewModel through the lazy chain; later calls
        // return the same instance.
        return (HomeViewModel) viewModel.getValue();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag; later calls do nothing.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltContextWrapper(context, this);
            disableGetContextFix = ContextFixes.isDisabled(super.getContext());
        }
    }

    /**
     * Resets the timer view from the view model's connectedAt. It stops any pending tick and
     * colour animation, sets the elapsed text and the target colour, then restarts ticking only
     * for an active connection with a known start time.
     */
    public final void updateTimerView(FragmentHomeBinding binding, boolean isActive) {
        long baseElapsed = ((HomeUiState) getViewModel().uiState.getValue()).connectedAt;
        TimerTextView timerView = (TimerTextView) binding.timerView;
        // The old tick and colour animation are stopped first, so they cannot overwrite the state
        // set below.
        timerView.handler.removeCallbacks(timerView.tickRunnable);
        ValueAnimator valueAnimator = timerView.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        timerView.baseElapsed = baseElapsed;
        timerView.running = isActive;
        // Whole seconds since the connection started, never negative
        long totalSeconds;
        // For example, elapsedRealtime 125400 and a start of 5400 give 120000 ms, shown as 120
        // seconds; a start after now clamps to 0, and an inactive or unset start shows 0.
        if (isActive && baseElapsed > 0L) {
            long elapsed = SystemClock.elapsedRealtime() - timerView.baseElapsed;
            totalSeconds = (elapsed < 0L ? 0L : elapsed) / 1000L;
        } else {
            totalSeconds = 0L;
        }
        timerView.tickCount = totalSeconds;
        timerView.setText(DurationFormat.format(totalSeconds));
        int targetColor;
        if (isActive) {
            targetColor = timerView.activeColor;
        } else {
            targetColor = timerView.inactiveColor;
        }
        int currentColor = timerView.getCurrentTextColor();
        // When the colour is already right it is set directly; otherwise it fades from the current
        // colour to the target over 200 ms, and the animator is kept so the next call can cancel
        // it.
        if (currentColor == targetColor) {
            timerView.setTextColor(targetColor);
        } else {
            ValueAnimator colorAnimator = ValueAnimator.ofArgb(currentColor, targetColor);
            colorAnimator.setDuration(200L);
            colorAnimator.addUpdateListener(new AnimatorUpdateHandler(timerView, (byte) 2));
            colorAnimator.start();
            timerView.animator = colorAnimator;
        }

        // Ticking resumes only under the same condition that produced a non-zero elapsed value
        // above.
        if (isActive && baseElapsed > 0L) {
            timerView.scheduleTick();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronised check skips the lock once the holder exists,
        // and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            Object lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ModelFactory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so that view models created for this fragment go
        // through the injection component.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the fix flag is set; otherwise the lazily
        // built wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        called = true;
        HiltContextWrapper componentContext = this.componentContext;
        // A second attach is accepted only when it is to the same activity that the existing
        // wrapper was built from.
        Utils.checkState(componentContext == null || FragmentComponentHolder.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The component is fetched only on the first attach; later attaches skip it.
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Same one-time fetch as the Activity overload; the shared flag stops both overloads from
        // each doing it.
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).getClass();
        }
    }
}
