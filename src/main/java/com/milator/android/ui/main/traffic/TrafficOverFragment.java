/*
 * Shows the traffic-over screen. createView inflates the layout and binds its four required
 * children. viewCreated wires the toolbar, two buttons and the info section to click handlers and
 * starts a collector tied to the view lifecycle. destroyView drops the binding, and the view model
 * is resolved lazily on the first getViewModel call. Both attach paths build one FragmentContext
 * wrapper that context() hands out, and component() creates the component holder once under a lock
 * before the single injection step uses it.
 */
package com.milator.android.ui.main.traffic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.BackCallback;
import unnamed.BaseFragment;
import unnamed.ViewExtensions;
import unnamed.CommonUtils;
import unnamed.ComponentHolder;
import unnamed.ContextFix;
import unnamed.Coroutines;
import unnamed.Errors;
import unnamed.LazyFactoryProducer;
import unnamed.FragmentComponentHolder;
import unnamed.FragmentContext;
import unnamed.LazyMode;
import unnamed.ViewModelProducer;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import unnamed.Lifecycles;
import unnamed.NavigationClickListener;
import unnamed.OwnerProducer;
import unnamed.TrafficOverBinding;
import unnamed.TrafficOverClickAction;
import unnamed.TrafficOverCollector;
import unnamed.TrafficOverInjector;
import unnamed.TrafficOverViewModel;
import unnamed.ClassRefs;
import unnamed.ViewModelFactories;
import unnamed.ModelFactory;

public final class TrafficOverFragment extends BaseFragment implements ComponentHolder {
    /**
     * Built once by initContextWrapper from the base context; returned by context() and checked in
     * attachActivity against the new activity.
     */
    public FragmentContext contextWrapper;
    /**
     * When true, context() keeps returning the wrapper even after the base context has become
     * null.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile so a thread that sees it non-null outside the lock also sees the fully built
     * holder.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentManagerLock;
    /**
     * Guards the injector lookup so that running both attach paths still performs it only once.
     */
    public boolean injected;
    /**
     * Non-null only between createView and destroyView; viewCreated fails at once with a
     * NullPointerException if it is null.
     */
    public TrafficOverBinding binding;
    public final LazyViewModel viewModelLazy;
    public final BackCallback backCallback;

    public TrafficOverFragment() {
        this.getContextFixDisabled = false;
        this.componentManagerLock = new Object();
        this.injected = false;
        OwnerProducer ownerSupplier = new OwnerProducer(this, (byte) 16);
        OwnerProducer storeOwnerSupplier = new OwnerProducer(ownerSupplier, (byte) 17);
        // One lazily computed owner is shared by all three producers below, so each of them
        // resolves against the same owner.
        LazyValue storeOwner = CommonUtils.lazy(LazyMode.NONE, storeOwnerSupplier);
        this.viewModelLazy = new LazyViewModel(ClassRefs.of(TrafficOverViewModel.class), new ViewModelProducer(storeOwner, (byte) 20), new LazyFactoryProducer(this, storeOwner, (byte) 10), new ViewModelProducer(storeOwner, (byte) 21));
        // Created once per fragment, so the same callback is registered again each time a new view
        // is created.
        this.backCallback = new BackCallback(this, (byte) 9);
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Calling getClass throws NullPointerException at once if the inflater is null.
        layoutInflater.getClass();
        View inflate = layoutInflater.inflate(com.milator.android.R.layout.fragment_traffic_over, viewGroup, false);
        // i always holds the ID being looked up, so the error below names the first missing view;
        // with both buttons and the info section present but no toolbar, i ends as
        // traffic_over_toolbar and its resource name is appended to the message.
        int i = com.milator.android.R.id.traffic_over_enable_safe_browsing_button;
        MaterialButton materialButton = (MaterialButton) CommonUtils.findChildViewById(inflate, com.milator.android.R.id.traffic_over_enable_safe_browsing_button);
        if (materialButton != null) {
            i = com.milator.android.R.id.traffic_over_go_premium_button;
            MaterialButton materialButton2 = (MaterialButton) CommonUtils.findChildViewById(inflate, com.milator.android.R.id.traffic_over_go_premium_button);
            if (materialButton2 != null) {
                i = com.milator.android.R.id.traffic_over_safe_browsing_info_section;
                LinearLayout linearLayout = (LinearLayout) CommonUtils.findChildViewById(inflate, com.milator.android.R.id.traffic_over_safe_browsing_info_section);
                if (linearLayout != null) {
                    i = com.milator.android.R.id.traffic_over_toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) CommonUtils.findChildViewById(inflate, com.milator.android.R.id.traffic_over_toolbar);
                    if (materialToolbar != null) {
                        // The root itself must be a LinearLayout; it serves as both the binding
                        // root and the returned view.
                        LinearLayout linearLayout2 = (LinearLayout) inflate;
                        this.binding = new TrafficOverBinding(linearLayout2, materialButton, materialButton2, linearLayout, materialToolbar);
                        linearLayout2.getClass();
                        return linearLayout2;
                    }
                }
            }
        }
        Errors.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void destroyView() {
        this.calledSuper = true;
        // Dropping the binding keeps no reference to the destroyed view hierarchy.
        this.binding = null;
    }

    @Override
    public final LayoutInflater createLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.createLayoutInflater(bundle);
        // Views inflated by this fragment get the FragmentContext wrapper as their context instead
        // of the plain one.
        return inflater.cloneInContext(new FragmentContext(inflater, this));
    }

    @Override
    public final void viewCreated(View view) {
        view.getClass();
        TrafficOverBinding binding = this.binding;
        binding.getClass();
        MaterialToolbar materialToolbar = (MaterialToolbar) binding.toolbar;
        materialToolbar.setNavigationOnClickListener(new NavigationClickListener(this, (byte) 1));
        MaterialButton materialButton = (MaterialButton) binding.enableSafeBrowsingButton;
        ViewExtensions.setOnClick(materialButton, new TrafficOverClickAction(this, (byte) 0));
        MaterialButton materialButton2 = (MaterialButton) binding.goPremiumButton;
        ViewExtensions.setOnClick(materialButton2, new TrafficOverClickAction(this, (byte) 1));
        LinearLayout linearLayout = (LinearLayout) binding.safeBrowsingInfoSection;
        ViewExtensions.setOnClick(linearLayout, new TrafficOverClickAction(this, (byte) 2));
        // Collection runs in the scope of the view lifecycle, so it is bound to this view rather
        // than to the fragment instance.
        Coroutines.launch(Lifecycles.scopeOf(viewLifecycleOwner()), null, null, new TrafficOverCollector(this, null, (byte) 1), 3);
        // Registering with the view lifecycle owner ties the back callback to this view's
        // lifetime.
        requireHostActivity().backPressedDispatcher().addCallback(viewLifecycleOwner(), this.backCallback);
    }

    public final TrafficOverViewModel getViewModel() {
        return (TrafficOverViewModel) this.viewModelLazy.getValue();
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the ContextFix flag; later calls leave
        // both values unchanged.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContext(super.context(), this);
            this.getContextFixDisabled = ContextFix.isDisabled(super.context());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object component() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager.component();
    }

    @Override
    public final ModelFactory defaultViewModelFactory() {
        return ViewModelFactories.forFragment(this, super.defaultViewModelFactory());
    }

    @Override
    public final Context context() {
        // With no base context and the flag false, null is returned. With the flag true, an
        // existing wrapper is returned unchanged, because initContextWrapper does nothing once one
        // is set.
        if (super.context() == null && !this.getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void attachActivity(Activity activity) {
        this.calledSuper = true;
        FragmentContext wrapper = this.contextWrapper;
        // An existing wrapper must point at this same activity, so attaching the instance to a
        // second activity fails this check.
        CommonUtils.checkState(wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        // Injection runs only once per instance.
        this.injected = true;
        ((TrafficOverInjector) component()).getClass();
    }

    @Override
    public final void attachContext(Context context) {
        // The superclass attach runs first, then the wrapper is built and the one-time injection
        // step runs, the same order attachActivity uses.
        super.attachContext(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((TrafficOverInjector) component()).getClass();
    }
}
