/*
 * Shows the safe-browsing agreement screen. onCreateView inflates the layout into a
 * BrowserConsentBinding, and onViewCreated adds the agreement text with a privacy-policy link, the
 * skip and agree button handlers, the back callback and a state collector in the view's lifecycle
 * scope. onDestroyView drops the binding. Separately, the attach callbacks create one wrapped
 * context, require that a later attach belongs to the same activity, and look up the entry point
 * once. getContext and onGetLayoutInflater pass that wrapper to callers and to inflated views.
 */
package com.milator.android.ui.launch.safebrowsing.agreement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.milator.android.R;

import unnamed.AgreementFragmentEntryPoint;
import unnamed.AgreementStateCollector;
import unnamed.AgreementViewModel;
import unnamed.BackCallback;
import unnamed.BaseFragment;
import unnamed.BrowserConsentBinding;
import unnamed.ClassRef;
import unnamed.ClickHandler;
import unnamed.TextLink;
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
import unnamed.LinkStyles;
import unnamed.OwnerProducer;
import unnamed.PrivacyPolicyClick;
import unnamed.ViewModelProducer;
import unnamed.TextLinks;
import unnamed.ViewModelFactories;
import unnamed.ModelFactory;
import unnamed.ViewModelProperty;
import unnamed.ViewUtils;

public final class SafeBrowsingAgreementFragment extends BaseFragment implements ComponentHolder {
    /**
     * Created once by inject from the host context and returned by getContext from then on.
     */
    public HiltContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * holder to other threads; componentLock guards that creation.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock;
    /**
     * Set on the first onAttach so the entry-point lookup runs only once, whichever overload
     * arrives first.
     */
    public boolean injected;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public BrowserConsentBinding binding;
    public final ViewModelProperty viewModel;
    public final BackCallback backPressCallback;

    public SafeBrowsingAgreementFragment() {
        super();
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
        OwnerProducer fragmentSupplier = new OwnerProducer(this, (byte) 12);
        OwnerProducer ownerSupplier = new OwnerProducer(fragmentSupplier, (byte) 13);
        // The store, extras and factory producers all read this one lazy owner, which is reached
        // from this fragment through the two OwnerProducer steps.
        LazyValue ownerLazy = CommonUtils.lazy(LazyMode.NONE, ownerSupplier);
        ClassRef kClass = ClassRefs.of(AgreementViewModel.class);
        ViewModelProducer store = new ViewModelProducer(ownerLazy, (byte) 16);
        ViewModelProducer extras = new ViewModelProducer(ownerLazy, (byte) 17);
        LazyFactoryProducer provider = new LazyFactoryProducer(this, ownerLazy, (byte) 8);
        this.viewModel = new ViewModelProperty(kClass, store, provider, extras);
        // Built once here, but registered again by each onViewCreated against that view's
        // lifecycle.
        this.backPressCallback = new BackCallback(this, (byte) 7);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_safebrowsing_agreement, viewGroup, false);
        // id always holds the view being looked up, so after a failed lookup the code below
        // reports that id.
        int id = R.id.agreeButton;
        Button agreeButton = (Button) CommonUtils.findChildViewById(view, id);
        if (agreeButton != null) {
            id = R.id.agreementTextView;
            AppCompatTextView agreementTextView = (AppCompatTextView) CommonUtils.findChildViewById(view, id);
            if (agreementTextView != null) {
                id = R.id.buttonsLayout;
                LinearLayout buttonsLayout = (LinearLayout) CommonUtils.findChildViewById(view, id);
                if (buttonsLayout != null) {
                    id = R.id.skipButton;
                    Button skipButton = (Button) CommonUtils.findChildViewById(view, id);
                    if (skipButton != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        this.binding = new BrowserConsentBinding(root, agreeButton, agreementTextView, skipButton);
                        return root;
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(name);
        // The message carries the full resource name of the first missing view; null is returned
        // if fail comes back.
        Errors.fail(message);
        return null;
    }

    @Override
    public final void onDestroyView() {
        // mCalled is set directly instead of calling super, which satisfies the Fragment check
        // that the superclass callback ran.
        this.mCalled = true;
        // Clearing the binding stops the fragment holding views past their lifetime, and any later
        // read gets null.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive a wrapper context built from the parent
        // inflater and this fragment.
        return superInflater.cloneInContext(new HiltContextWrapper(superInflater, this));
    }

    @Override
    public final void onViewCreated(View view) {
        BrowserConsentBinding textBinding = this.binding;
        // getClass() fails fast with a NullPointerException if onCreateView left binding null.
        textBinding.getClass();
        // Only the privacy-policy part of the agreement text becomes a link, and tapping it runs
        // PrivacyPolicyClick for this fragment.
        TextLinks.setLinkedText(textBinding.agreementTextView, R.string.safe_browsing_agreement, new TextLink[]{new TextLink((byte) 7, R.string.safe_browsing_agreement_privacy_policy, new PrivacyPolicyClick(this, (byte) 20))}, LinkStyles.DEFAULT);
        BrowserConsentBinding skipBinding = this.binding;
        skipBinding.getClass();
        // ClickHandler tag 0 serves the skip button, and tag 1 serves the agree button below.
        ViewUtils.setOnClick(skipBinding.skipButton, new ClickHandler(this, (byte) 0));
        BrowserConsentBinding agreeBinding = this.binding;
        agreeBinding.getClass();
        ViewUtils.setOnClick(agreeBinding.agreeButton, new ClickHandler(this, (byte) 1));
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and added again for the next view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), this.backPressCallback);
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        Coroutines.launch(Lifecycles.lifecycleScope(getViewLifecycleOwner()), null, null, new AgreementStateCollector(this, null, (byte) 1), 3);
    }

    public final void inject() {
        // The body runs only on the first call; later calls keep the first wrapper and flag.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new HiltContextWrapper(context, this);
            // Read together with the wrapper's creation, and consulted by getContext when the host
            // context is null.
            this.disableGetContextFix = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips locking once the holder exists; the second, under the lock, stops
        // two threads from each creating a holder.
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
        // Any view model created without an explicit factory goes through the factory returned
        // here.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless disableGetContextFix is set, in which case the
        // wrapper is returned even without a host context.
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
        // A missing wrapper means this is the first attach; an existing one must resolve to the
        // same activity, otherwise checkState fails with the message below.
        if (hiltContext == null || FragmentComponentHolder.findActivity(hiltContext) == activity) {
            sameContext = true;
        }
        CommonUtils.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The cast fails with a ClassCastException if the component doesn't implement the entry
        // point; getClass() only forces that cast.
        if (!this.injected) {
            this.injected = true;
            ((AgreementFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass callback runs first, then the same one-time wrapper creation and lookup
        // as the Activity overload.
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            ((AgreementFragmentEntryPoint) generatedComponent()).getClass();
        }
    }
}
