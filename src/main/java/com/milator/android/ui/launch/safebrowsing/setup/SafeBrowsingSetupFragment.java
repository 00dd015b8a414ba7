/*
 * Shows the safe-browsing setup screen. onCreateView inflates the layout into a
 * SafeBrowsingSetupBinding holding the root and the enable and skip buttons. onViewCreated wires
 * both buttons, registers the back callback and starts a state collector in the view's lifecycle
 * scope, and onDestroyView clears the binding. The attach callbacks create one wrapped context,
 * require a later attach to use the same activity, and look up the entry point once, while
 * getContext and onGetLayoutInflater hand that wrapper out.
 */
package com.milator.android.ui.launch.safebrowsing.setup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.milator.android.R;

import unnamed.BackCallback;
import unnamed.BaseFragment;
import unnamed.ClassRef;
import unnamed.CommonUtils;
import unnamed.ContextFixes;
import unnamed.Coroutines;
import unnamed.Errors;
import unnamed.LazyFactoryProducer;
import unnamed.FragmentComponentHolder;
import unnamed.ComponentHolder;
import unnamed.HiltContextWrapper;
import unnamed.ClassRefs;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Lifecycles;
import unnamed.OwnerProducer;
import unnamed.ViewModelProducer;
import unnamed.SafeBrowsingSetupBinding;
import unnamed.SetupClickHandler;
import unnamed.SetupEntryPoint;
import unnamed.SetupStateCollector;
import unnamed.SetupViewModel;
import unnamed.ViewModelFactories;
import unnamed.ModelFactory;
import unnamed.ViewModelProperty;
import unnamed.ViewUtils;

public final class SafeBrowsingSetupFragment extends BaseFragment implements ComponentHolder {
    /**
     * Made once by inject and returned by getContext afterwards.
     */
    public HiltContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in generatedComponent is visible to other threads;
     * componentLock serialises that creation.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock;
    /**
     * Makes the entry-point lookup happen only on the first onAttach.
     */
    public boolean injected;
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    public SafeBrowsingSetupBinding binding;
    public final ViewModelProperty viewModel;
    public final BackCallback backPressCallback;

    public SafeBrowsingSetupFragment() {
        super();
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
        OwnerProducer fragmentSupplier = new OwnerProducer(this, (byte) 14);
        OwnerProducer ownerSupplier = new OwnerProducer(fragmentSupplier, (byte) 15);
        // Store, extras and factory producers share this single lazy owner.
        LazyValue ownerLazy = CommonUtils.lazy(LazyMode.NONE, ownerSupplier);
        ClassRef kClass = ClassRefs.of(SetupViewModel.class);
        ViewModelProducer store = new ViewModelProducer(ownerLazy, (byte) 18);
        ViewModelProducer extras = new ViewModelProducer(ownerLazy, (byte) 19);
        LazyFactoryProducer provider = new LazyFactoryProducer(this, ownerLazy, (byte) 9);
        this.viewModel = new ViewModelProperty(kClass, store, provider, extras);
        // Created once, then registered against each new view lifecycle in onViewCreated.
        this.backPressCallback = new BackCallback(this, (byte) 8);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_safebrowsing_setup, viewGroup, false);
        // id tracks the current lookup, so a failure reports the first missing view.
        int id = R.id.buttonsLayout;
        LinearLayout buttonsLayout = (LinearLayout) CommonUtils.findChildViewById(view, id);
        if (buttonsLayout != null) {
            id = R.id.enableButton;
            Button enableButton = (Button) CommonUtils.findChildViewById(view, id);
            if (enableButton != null) {
                id = R.id.skipButton;
                Button skipButton = (Button) CommonUtils.findChildViewById(view, id);
                if (skipButton != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    this.binding = new SafeBrowsingSetupBinding(root, enableButton, skipButton, (byte) 8);
                    return root;
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(name);
        // The message names the missing view's full resource name; null is returned if fail comes
        // back.
        Errors.fail(message);
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Setting mCalled stands in for the superclass call the Fragment check expects.
        this.mCalled = true;
        // Prevents the fragment from holding destroyed views; reads after this point get null.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapper context instead of the plain one.
        return superInflater.cloneInContext(new HiltContextWrapper(superInflater, this));
    }

    @Override
    public final void onViewCreated(View view) {
        SafeBrowsingSetupBinding skipBinding = this.binding;
        // getClass() fails fast with a NullPointerException if no binding was created.
        skipBinding.getClass();
        // SetupClickHandler tag 0 handles skip, and tag 1 below handles enable.
        ViewUtils.setOnClick((Button) skipBinding.skipButton, new SetupClickHandler(this, (byte) 0));
        SafeBrowsingSetupBinding enableBinding = this.binding;
        enableBinding.getClass();
        ViewUtils.setOnClick((Button) enableBinding.enableButton, new SetupClickHandler(this, (byte) 1));
        // Bound to the view lifecycle owner, so the callback goes away with the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), this.backPressCallback);
        // Collection is cancelled when the view lifecycle ends.
        Coroutines.launch(Lifecycles.lifecycleScope(getViewLifecycleOwner()), null, null, new SetupStateCollector(this, null, (byte) 1), 3);
    }

    public final void inject() {
        // Only the first call creates the wrapper and reads the flag.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new HiltContextWrapper(context, this);
            this.disableGetContextFix = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Locks only while the holder is missing and checks again inside, so at most one holder is
        // stored.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null for a detached fragment unless disableGetContextFix is set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.mCalled = true;
        HiltContextWrapper hiltContext = this.componentContext;
        boolean sameContext = false;
        // A later attach must resolve to the activity already behind the wrapper, or checkState
        // fails.
        if (hiltContext == null || FragmentComponentHolder.findActivity(hiltContext) == activity) {
            sameContext = true;
        }
        CommonUtils.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            ((SetupEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass callback runs before the one-time wrapper creation and lookup.
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            ((SetupEntryPoint) generatedComponent()).getClass();
        }
    }
}
