/*
 * Shows the subscription paywall: a title, a list of perks read from resources, plan and subscribe
 * buttons, a free path and a back button, with a loading view and two dialogs. It holds its own
 * PaymentViewModel plus a MainViewModel, the class MainActivity uses, both built on first use.
 * Attaching wraps the base context once and injects the billing manager once from the fragment's
 * component. onCreateView must succeed before onViewCreated, which wires clicks, fills the perk
 * list, registers a back callback tied to the view and starts a collector. onDestroyView cancels
 * the plans job, dismisses both dialogs and drops the binding.
 */
package com.milator.android.ui.launch.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.milator.android.ui.view.LoadingLogoImageView;

import java.util.ArrayList;

import unnamed.AppDialog;
import unnamed.BackCallback;
import unnamed.BaseFragment;
import unnamed.BillingManager;
import unnamed.ClassRef;
import unnamed.ClassRefs;
import unnamed.ViewExtensions;
import unnamed.CommonUtils;
import unnamed.ComponentHolder;
import unnamed.ContextFix;
import unnamed.CoroutineLaunch;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentComponentHolder;
import unnamed.FragmentPaymentBinding;
import unnamed.HiltContextWrapper;
import unnamed.LazyFactoryProducer;
import unnamed.LazyMode;
import unnamed.ViewModelProducer;
import unnamed.OwnerProducer;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import unnamed.LifecycleScopes;
import unnamed.MainViewModel;
import unnamed.NullChecks;
import unnamed.PaymentClickAction;
import unnamed.PaymentCollectBlock;
import unnamed.PaymentFragmentInjector;
import unnamed.ActivityViewModelProducer;
import unnamed.PaymentViewModel;
import unnamed.TimeSpan;
import unnamed.TimeSpanCompanion;
import unnamed.TimeSpanUnit;
import unnamed.TimeSpans;
import unnamed.ViewModelFactories;
import unnamed.ModelFactory;
import kotlinx.coroutines.Job;

/**
 * Fragment for the subscription paywall.
 */
public final class PaymentFragment extends BaseFragment implements ComponentHolder {
    public static final int defaultIndex;
    /**
     * Holds 250 ms as a TimeSpan value, converted once when the class loads.
     */
    public static final long debounceDelayMs;
    public HiltContextWrapper contextWrapper;
    public volatile FragmentComponentHolder componentManager;
    /**
     * Filled by injectFragment during attach, so it is null before the fragment is first attached.
     */
    public BillingManager billingClient;
    public FragmentPaymentBinding binding;
    public AppDialog loadingDialog;
    public AppDialog errorDialog;
    /**
     * A Boolean, not a boolean, so null can stand for eligibility not known yet.
     */
    public Boolean freeTrialEligible;
    /**
     * Cancelled and cleared in onDestroyView, so a job started for one view does not outlive it.
     */
    public Job plansJob;
    public boolean hasContextWrapper = false;
    public final Object componentManagerLock = new Object();
    public boolean injectedFragment = false;
    public final LazyViewModel paymentViewModel;
    public final LazyViewModel sharedViewModel;
    /**
     * Emptied in onDestroyView together with the binding, so it must not keep views across view
     * recreations.
     */
    public final ArrayList perkViews;
    public final BackCallback backCallback;

    static {
        defaultIndex = 0;
        TimeSpanCompanion companion = TimeSpan.COMPANION;
        debounceDelayMs = TimeSpans.toTimeSpan(250, TimeSpanUnit.MILLISECONDS);
    }

    public PaymentFragment() {
        // The owner for this view model comes from a producer wrapped in a lazy value; the store,
        // extras and factory producers all read it, so it is resolved once and only on first use.
        ActivityViewModelProducer ownerSource = new ActivityViewModelProducer(this, (byte) 3);
        OwnerProducer ownerProducer = new OwnerProducer(ownerSource, (byte) 10);
        LazyValue lazyValue = CommonUtils.lazy(LazyMode.NONE, ownerProducer);
        ClassRef viewModelClass = ClassRefs.kotlinClass(PaymentViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(lazyValue, (byte) 12);
        ViewModelProducer extrasProducer = new ViewModelProducer(lazyValue, (byte) 13);
        LazyFactoryProducer factoryProducer = new LazyFactoryProducer(this, lazyValue, (byte) 6);
        paymentViewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        ClassRef sharedViewModelClass = ClassRefs.kotlinClass(MainViewModel.class);
        // The shared view model gets separate producers for its store, extras and factory, all
        // from ActivityViewModelProducer, unlike the payment view model's single lazy owner.
        ActivityViewModelProducer sharedStoreProducer = new ActivityViewModelProducer(this, (byte) 0);
        ActivityViewModelProducer sharedExtrasProducer = new ActivityViewModelProducer(this, (byte) 1);
        ActivityViewModelProducer sharedFactoryProducer = new ActivityViewModelProducer(this, (byte) 2);
        sharedViewModel = new LazyViewModel(sharedViewModelClass, sharedStoreProducer, sharedFactoryProducer, sharedExtrasProducer);
        perkViews = new ArrayList<>();
        backCallback = new BackCallback(this, (byte) 5, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        inflater.getClass();
        View view = inflater.inflate(com.milator.android.R.layout.fragment_payment, container, false);
        // i is set before each lookup, so the failure message names the first required view that
        // is missing; for example, with everything found up to paymentLoading, it names
        // paymentLoading.
        int i = com.milator.android.R.id.paymentActions;
        LinearLayout linearLayout = (LinearLayout) CommonUtils.findChildViewById(view, com.milator.android.R.id.paymentActions);
        if (linearLayout != null) {
            i = com.milator.android.R.id.paymentAgreement;
            AppCompatTextView paymentAgreement = (AppCompatTextView) CommonUtils.findChildViewById(view, com.milator.android.R.id.paymentAgreement);
            if (paymentAgreement != null) {
                i = com.milator.android.R.id.paymentAllPlansButton;
                MaterialButton paymentAllPlansButton = (MaterialButton) CommonUtils.findChildViewById(view, com.milator.android.R.id.paymentAllPlansButton);
                if (paymentAllPlansButton != null) {
                    i = com.milator.android.R.id.paymentBackButton;
                    AppCompatImageButton paymentBackButton = (AppCompatImageButton) CommonUtils.findChildViewById(view,
                            com.milator.android.R.id.paymentBackButton);
                    if (paymentBackButton != null) {
                        i = com.milator.android.R.id.paymentContinueFree;
                        AppCompatTextView paymentContinueFree = (AppCompatTextView) CommonUtils.findChildViewById(view,
                                com.milator.android.R.id.paymentContinueFree);
                        if (paymentContinueFree != null) {
                            i = com.milator.android.R.id.paymentLoading;
                            LoadingLogoImageView paymentLoading = (LoadingLogoImageView) CommonUtils.findChildViewById(view,
                                    com.milator.android.R.id.paymentLoading);
                            if (paymentLoading != null) {
                                i = com.milator.android.R.id.paymentPerksContainer;
                                LinearLayout paymentPerksContainer = (LinearLayout) CommonUtils.findChildViewById(view,
                                        com.milator.android.R.id.paymentPerksContainer);
                                if (paymentPerksContainer != null) {
                                    i = com.milator.android.R.id.paymentPlansContainer;
                                    LinearLayout paymentPlansContainer = (LinearLayout) CommonUtils.findChildViewById(view,
                                            com.milator.android.R.id.paymentPlansContainer);
                                    if (paymentPlansContainer != null) {
                                        i = com.milator.android.R.id.paymentPlansTopSpace;
                                        View paymentPlansTopSpace = CommonUtils.findChildViewById(view, com.milator.android.R.id.paymentPlansTopSpace);
                                        if (paymentPlansTopSpace != null) {
                                            i = com.milator.android.R.id.paymentScrollContent;
                                            // paymentScrollContent must exist, but it is only
                                            // checked and never stored in the binding.
                                            if ((LinearLayout) CommonUtils.findChildViewById(view,
                                                    com.milator.android.R.id.paymentScrollContent) != null) {
                                                i = com.milator.android.R.id.paymentScrollView;
                                                ScrollView paymentScrollView = (ScrollView) CommonUtils.findChildViewById(view,
                                                        com.milator.android.R.id.paymentScrollView);
                                                if (paymentScrollView != null) {
                                                    i = com.milator.android.R.id.paymentSubscribeButton;
                                                    MaterialButton paymentSubscribeButton = (MaterialButton) CommonUtils.findChildViewById(view,
                                                            com.milator.android.R.id.paymentSubscribeButton);
                                                    if (paymentSubscribeButton != null) {
                                                        i = com.milator.android.R.id.paymentSubtitle;
                                                        AppCompatTextView paymentSubtitle = (AppCompatTextView) CommonUtils.findChildViewById(view,
                                                                com.milator.android.R.id.paymentSubtitle);
                                                        if (paymentSubtitle != null) {
                                                            i = com.milator.android.R.id.paymentTitle;
                                                            AppCompatTextView paymentTitle = (AppCompatTextView) CommonUtils.findChildViewById(view,
                                                                    com.milator.android.R.id.paymentTitle);
                                                            if (paymentTitle != null) {
                                                                i = com.milator.android.R.id.paymentTrustedBy;
                                                                AppCompatTextView paymentTrustedBy = (AppCompatTextView) CommonUtils.findChildViewById(view,
                                                                        com.milator.android.R.id.paymentTrustedBy);
                                                                if (paymentTrustedBy != null) {
                                                                    LinearLayout root;
                                                                    // The binding gets the root and fourteen of the
                                                                    // fifteen looked-up views, all but
                                                                    // paymentScrollContent.
                                                                    binding = new FragmentPaymentBinding(root = (LinearLayout) view, linearLayout,
                                                                            paymentAgreement, paymentAllPlansButton, paymentBackButton, paymentContinueFree, paymentLoading,
                                                                            paymentPerksContainer, paymentPlansContainer, paymentPlansTopSpace, paymentScrollView, paymentSubscribeButton,
                                                                            paymentSubtitle, paymentTitle, paymentTrustedBy);
                                                                    root.getClass();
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the ID in i is turned into its resource name
        // for the message.
        NullChecks.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        calledSuper = true;
        // Cleanup order: stop the plans job, dismiss and forget each dialog, clear the perk views,
        // then drop the binding; nulling the fields lets a new view start from scratch.
        Job plansJob = this.plansJob;
        if (plansJob != null) {
            plansJob.cancel(null);
        }
        this.plansJob = null;
        AppDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        this.loadingDialog = null;
        AppDialog errorDialog = this.errorDialog;
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        this.errorDialog = null;
        perkViews.clear();
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view) {
        view.getClass();
        FragmentPaymentBinding binding = this.binding;
        binding.getClass();
        // Each button gets its own PaymentClickAction; the byte tags tell the actions apart, so
        // they must stay paired with the right view.
        ViewExtensions.setOnClick(binding.paymentContinueFree, new PaymentClickAction(this, (byte) 2));
        ViewExtensions.setOnClick(binding.paymentBackButton, new PaymentClickAction(this, (byte) 3));
        ViewExtensions.setOnClick(binding.paymentSubscribeButton, new PaymentClickAction(this, (byte) 0));
        ViewExtensions.setOnClick(binding.paymentAllPlansButton, new PaymentClickAction(this, (byte) 1));
        // The trusted-by string gets its count as a format argument, not as part of the resource.
        binding.paymentTrustedBy.setText(getString(com.milator.android.R.string.payment_trusted_by_users, "50M"));
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        // The gap between perks comes from a dimension resource, already in pixels.
        int extraSpace = getResources().getDimensionPixelSize(com.milator.android.R.dimen.payment_perk_vertical_space);
        String[] strings = getResources().getStringArray(com.milator.android.R.array.payment_premium_perks);
        strings.getClass();
        int index = 0;
        // One view is inflated per perk string, in array order, and added to the perks container.
        for (String perk : strings) {
            int index2 = index + 1;
            ViewGroup container = binding.paymentPerksContainer;
            // With a parent passed and attachToRoot false, the returned view gets layout params
            // from the container, which makes the margin cast below work.
            View rootView = inflater.inflate(com.milator.android.R.layout.view_payment_perk, container, false);
            container.addView(rootView);
            if (rootView == null) {
                NullChecks.throwNullPointer("rootView");
                return;
            }
            // The layout's root must itself be an AppCompatTextView, or this cast fails.
            AppCompatTextView perkText = (AppCompatTextView) rootView;
            perkText.setText(perk);
            // Every perk after the first gets a top margin.
            if (index > 0) {
                ViewGroup.LayoutParams layoutParams = perkText.getLayoutParams();
                layoutParams.getClass();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                params.topMargin = extraSpace;
                // Setting the params back asks for a new layout, so the new margin shows.
                perkText.setLayoutParams(params);
            }
            index = index2;
        }
        // The back callback is registered with the view's lifecycle owner, not the fragment's, so
        // it is tied to this view and not kept past it.
        requireActivity().getBackDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
        // The collector runs in the view lifecycle scope and is cancelled when the view goes.
        CoroutineLaunch.launch(LifecycleScopes.scopeOf(getViewLifecycleOwner()), null, null, new PaymentCollectBlock(this, null, (byte) 2), 3);
    }

    public final PaymentViewModel getPaymentViewModel() {
        // The first call creates the view model through the lazy producers; later calls return
        // that same one.
        return (PaymentViewModel) paymentViewModel.getValue();
    }

    /**
     * Builds the wrapper from the base context only once and records the ContextFix flag at the
     * same time; later calls change neither.
     */
    public final void injectContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new HiltContextWrapper(context, this);
            hasContextWrapper = ContextFix.isDisabled(super.getContext());
        }
    }

    /**
     * Runs once even if both attach callbacks fire; it reads the billing manager from the app
     * component's provider through the fragment component that b() returns.
     */
    public final void injectFragment() {
        if (!injectedFragment) {
            injectedFragment = true;
            billingClient = (BillingManager) ((FragmentComponentImpl) (PaymentFragmentInjector) b()).appComponent.billingManagerProvider.get();
        }
    }

    @Override
    public final Object b() {
        // Double-checked locking on a volatile field: only one holder is ever created, and a
        // thread that skips the lock still sees it fully built.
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
        // Returns null only when there is no base context and the flag is false; otherwise the
        // wrapper is made on demand and handed out in place of the base context.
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
        // The existing wrapper must belong to the activity being attached; a first attach, with no
        // wrapper yet, always passes.
        CommonUtils.checkState(contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is made before injection, so the component can be built while the wrapped
        // context is available.
        injectContextWrapper();
        injectFragment();
    }
}
