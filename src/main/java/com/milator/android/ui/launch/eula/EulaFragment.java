/*
 * Shows the EULA screen: text carrying two tappable links, and an accept button. The view model is
 * made on first use, and the fragment's dependencies come through a component holder that is built
 * lazily under a lock. onCreateView builds the binding, onViewCreated reads it to wire the links,
 * the button and a collector started in the view's lifecycle scope, and onDestroyView drops it, so
 * the binding is only usable between those calls. Attaching wraps the base context once and runs
 * injection at most once, whichever attach callback arrives first.
 */
package com.milator.android.ui.launch.eula;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.BaseFragment;
import unnamed.ClassRef;
import unnamed.ClassRefs;
import unnamed.ClickAction;
import unnamed.ViewExtensions;
import unnamed.CommonUtils;
import unnamed.ComponentHolder;
import unnamed.ContextFix;
import unnamed.CoroutineLaunch;
import unnamed.EulaCollectBlock;
import unnamed.EulaFragmentInjector;
import unnamed.EulaLinkAction;
import unnamed.EulaViewModel;
import unnamed.FragmentComponentHolder;
import unnamed.HiltContextWrapper;
import unnamed.LazyFactoryProducer;
import unnamed.LazyMode;
import unnamed.ViewModelProducer;
import unnamed.OwnerProducer;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import unnamed.LifecycleScopes;
import unnamed.LinkStyles;
import unnamed.MergedBinding;
import unnamed.NullChecks;
import unnamed.TextLink;
import unnamed.TextLinks;
import unnamed.ViewModelFactories;
import unnamed.ModelFactory;

public final class EulaFragment extends BaseFragment implements ComponentHolder {
    public HiltContextWrapper contextWrapper;
    public volatile FragmentComponentHolder componentManager;
    public MergedBinding binding;
    public boolean hasContextWrapper = false;
    public final Object componentManagerLock = new Object();
    public boolean injectedFragment = false;
    public final LazyViewModel viewModel;

    /**
     * All three view-model producers read the same lazy value, so the owner it yields is resolved
     * once, on the view model's first use, and never during construction.
     */
    public EulaFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this, (byte) 4);
        OwnerProducer storeOwnerProducer = new OwnerProducer(ownerProducer, (byte) 5);
        LazyValue lazyValue = CommonUtils.lazy(LazyMode.NONE, storeOwnerProducer);
        ClassRef viewModelClass = ClassRefs.kotlinClass(EulaViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(lazyValue, (byte) 6);
        ViewModelProducer extrasProducer = new ViewModelProducer(lazyValue, (byte) 7);
        LazyFactoryProducer factoryProducer = new LazyFactoryProducer(this, lazyValue, (byte) 3);
        viewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // getClass() only dereferences, so a null inflater fails here instead of deeper in
        // inflate.
        inflater.getClass();
        View view = inflater.inflate(com.milator.android.R.layout.fragment_eula, container, false);
        // i always holds the ID being looked up, so the failure message below names the first
        // required view that was not found.
        int i = com.milator.android.R.id.acceptEulaButton;
        Button acceptEulaButton = (Button) CommonUtils.findChildViewById(view, com.milator.android.R.id.acceptEulaButton);
        if (acceptEulaButton != null) {
            i = com.milator.android.R.id.eulaTextView;
            AppCompatTextView eulaTextView = (AppCompatTextView) CommonUtils.findChildViewById(view, com.milator.android.R.id.eulaTextView);
            if (eulaTextView != null) {
                LinearLayout root;
                // The binding keeps the root and both looked-up views; secondaryView is the EULA
                // text and primaryView the accept button, as onViewCreated reads them.
                binding = new MergedBinding(root = (LinearLayout) view, acceptEulaButton, eulaTextView, (byte) 6);
                root.getClass();
                return root;
            }
        }
        // Example: the button is found but the text view is not, so i holds eulaTextView and the
        // message carries that view's resource name.
        NullChecks.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        calledSuper = true;
        // Dropping the binding stops the fragment holding the destroyed view; any later read
        // before the next onCreateView sees null.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views this fragment inflates get the wrapped context, not the plain activity context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view) {
        view.getClass();
        MergedBinding binding = this.binding;
        binding.getClass();
        // The eula string is shown with two spans, one for terms of use and one for the privacy
        // policy, each running its own EulaLinkAction.
        TextLinks.setLinkedText((AppCompatTextView) binding.secondaryView, com.milator.android.R.string.eula,
                new TextLink[]{new TextLink((byte) 7, com.milator.android.R.string.eula_terms_of_use, new EulaLinkAction(this, (byte) 0)),
                new TextLink((byte) 7, com.milator.android.R.string.eula_privacy_policy, new EulaLinkAction(this, (byte) 1))}, LinkStyles.DEFAULT);
        MergedBinding currentBinding = this.binding;
        currentBinding.getClass();
        ViewExtensions.setOnClick((Button) currentBinding.primaryView, new ClickAction(this, (byte) 5));
        // The collector runs in the view lifecycle's scope, so it is cancelled together with the
        // view, not with the fragment.
        CoroutineLaunch.launch(LifecycleScopes.scopeOf(getViewLifecycleOwner()), null, null, new EulaCollectBlock(this, null, (byte) 1), 3);
    }

    /**
     * Only the first call builds the wrapper and records the ContextFix flag; later calls keep
     * both, even if the base context changes.
     */
    public final void injectContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new HiltContextWrapper(context, this);
            hasContextWrapper = ContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Object b() {
        // Double-checked locking: componentManager is volatile, so a thread passing the first null
        // check without the lock still sees a fully built holder.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final ModelFactory d() {
        return ViewModelFactories.fragmentFactory(this, super.d());
    }

    @Override
    public final Context getContext() {
        // Null is returned only while there is no base context and the flag is false; otherwise
        // the wrapper is built on demand and returned instead of the base context.
        if (super.getContext() == null && !hasContextWrapper) {
            return null;
        }
        injectContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttachActivity(Activity activity) {
        calledSuper = true;
        HiltContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching is allowed only to the activity the existing wrapper belongs to; a first
        // attach, with no wrapper yet, always passes.
        CommonUtils.checkState(contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        // The flag keeps injection to one run even when both attach callbacks fire; the cast makes
        // b() fail if its component is not an EulaFragmentInjector.
        if (!injectedFragment) {
            injectedFragment = true;
            ((EulaFragmentInjector) b()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContextWrapper();
        if (!injectedFragment) {
            injectedFragment = true;
            ((EulaFragmentInjector) b()).getClass();
        }
    }
}
