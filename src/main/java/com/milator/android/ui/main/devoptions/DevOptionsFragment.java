/*
 * Fragment for a developer options screen made of ten buttons, each wired to its own action
 * object. onCreateView finds the buttons and stores them in binding, onViewCreated attaches the
 * actions, and onDestroyView clears binding again. The constructor sets up two view models lazily:
 * one through a shared owner resolved on demand, the other through three separate producers.
 * getViewModel exposes the first. The rest builds a per-fragment context wrapper, creates a
 * component holder under a lock on first request, and runs the injector cast once on attach.
 */
package com.milator.android.ui.main.devoptions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.milator.android.R;

import unnamed.BaseFragment;
import unnamed.ClassRef;
import unnamed.ClassRefs;
import unnamed.ViewExtensions;
import unnamed.CommonUtils;
import unnamed.ComponentHolder;
import unnamed.ContextFix;
import unnamed.DevOptionsAction;
import unnamed.DevOptionsBinding;
import unnamed.DevOptionsFragmentInjector;
import unnamed.ActivityViewModelProducer;
import unnamed.DevOptionsViewModel;
import unnamed.MainViewModel;
import unnamed.ErrorUtils;
import unnamed.LazyFactoryProducer;
import unnamed.FragmentComponentHolder;
import unnamed.FragmentContext;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.OwnerProducer;
import unnamed.ViewModelProducer;
import unnamed.ViewModelFactories;
import unnamed.ModelFactory;
import unnamed.ViewModelLazy;

public final class DevOptionsFragment extends BaseFragment implements ComponentHolder {
   public FragmentContext componentContext;
   public volatile FragmentComponentHolder componentManager;
   public DevOptionsBinding binding;
   public boolean disableGetContextFix = false;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   /**
    * Resolved through getViewModel, which creates the view model on its first call.
    */
   public final ViewModelLazy viewModel;
   /**
    * Lazy holder for MainViewModel whose store, factory and extras come from three
    * ActivityViewModelProducer instances instead of a shared lazy owner.
    */
   public final ViewModelLazy deviceViewModel;

   public DevOptionsFragment() {
      // The owner producer is wrapped by an OwnerProducer and then by a lazy value, so the owner
      // is computed only when one of the three producers below first needs it, and then once for
      // all of them.
      ActivityViewModelProducer ownerProducer = new ActivityViewModelProducer(this, (byte)3);
      OwnerProducer storeOwnerProducer = new OwnerProducer(ownerProducer, (byte)3);
      LazyValue storeOwner = CommonUtils.lazy(LazyMode.NONE, storeOwnerProducer);
      ClassRef viewModelClass = ClassRefs.of(DevOptionsViewModel.class);
      ViewModelProducer storeProducer = new ViewModelProducer(storeOwner, (byte)4);
      ViewModelProducer extrasProducer = new ViewModelProducer(storeOwner, (byte)5);
      LazyFactoryProducer factoryProducer = new LazyFactoryProducer(this, storeOwner, (byte)2);
      // Arguments go in the order class, store, factory, extras; the factory producer also
      // receives this fragment.
      this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      ClassRef deviceViewModelClass = ClassRefs.of(MainViewModel.class);
      // These three differ only by their byte tag, 0 to 2, and are passed as store, factory and
      // extras, which is not the order in which they are declared.
      ActivityViewModelProducer deviceStoreProducer = new ActivityViewModelProducer(this, (byte)0);
      ActivityViewModelProducer deviceExtrasProducer = new ActivityViewModelProducer(this, (byte)1);
      ActivityViewModelProducer deviceFactoryProducer = new ActivityViewModelProducer(this, (byte)2);
      this.deviceViewModel = new ViewModelLazy(deviceViewModelClass, deviceStoreProducer, deviceFactoryProducer, deviceExtrasProducer);
   }

   public final DevOptionsViewModel getViewModel() {
      // The cast relies on viewModel having been built for DevOptionsViewModel in the constructor;
      // the first call creates the instance.
      return (DevOptionsViewModel)this.viewModel.getValue();
   }

   @Override
   public final void onViewCreated(View view) {
      // binding comes from onCreateView, which runs before this method, so it is non-null for the
      // whole body.
      DevOptionsBinding binding = this.binding;
      // Each button gets a new DevOptionsAction bound to this fragment with a distinct byte tag
      // from 0 to 9; keep each button paired with its tag when editing this list.
      ViewExtensions.setOnClick((MaterialButton)binding.reportVpnTrafficButton, new DevOptionsAction(this, (byte)0));
      ViewExtensions.setOnClick((MaterialButton)binding.resetVpnUsageButton, new DevOptionsAction(this, (byte)1));
      ViewExtensions.setOnClick((MaterialButton)binding.requestCheckUserStateButton, new DevOptionsAction(this, (byte)2));
      ViewExtensions.setOnClick((MaterialButton)binding.manageSubscriptionsButton, new DevOptionsAction(this, (byte)3));
      ViewExtensions.setOnClick((MaterialButton)binding.testLoadingButton, new DevOptionsAction(this, (byte)4));
      ViewExtensions.setOnClick((MaterialButton)binding.clearOwnerIdButton, new DevOptionsAction(this, (byte)5));
      ViewExtensions.setOnClick((MaterialButton)binding.clearAnonymousTokenButton, new DevOptionsAction(this, (byte)6));
      ViewExtensions.setOnClick((MaterialButton)binding.clearAccessTokenButton, new DevOptionsAction(this, (byte)7));
      ViewExtensions.setOnClick((MaterialButton)binding.clearUserDataButton, new DevOptionsAction(this, (byte)8));
      ViewExtensions.setOnClick((MaterialButton)binding.clearLocationsButton, new DevOptionsAction(this, (byte)9));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      // viewId is reassigned before every lookup, so on failure it holds the ID of the first
      // missing button in this alphabetical sequence.
      View view = inflater.inflate(R.layout.fragment_dev_options, container, false);
      int viewId = R.id.clearAccessTokenButton;
      MaterialButton clearAccessTokenButton = (MaterialButton)CommonUtils.findChildViewById(view, viewId);
      if (clearAccessTokenButton != null) {
         viewId = R.id.clearAnonymousTokenButton;
         MaterialButton clearAnonymousTokenButton = (MaterialButton)CommonUtils.findChildViewById(view, viewId);
         if (clearAnonymousTokenButton != null) {
            viewId = R.id.clearLocationsButton;
            MaterialButton clearLocationsButton = (MaterialButton)CommonUtils.findChildViewById(view, viewId);
            if (clearLocationsButton != null) {
               viewId = R.id.clearOwnerIdButton;
               MaterialButton clearOwnerIdButton = (MaterialButton)CommonUtils.findChildViewById(view, viewId);
               if (clearOwnerIdButton != null) {
                  viewId = R.id.clearUserDataButton;
                  MaterialButton clearUserDataButton = (MaterialButton)CommonUtils.findChildViewById(view, viewId);
                  if (clearUserDataButton != null) {
                     viewId = R.id.manageSubscriptionsButton;
                     MaterialButton manageSubscriptionsButton = (MaterialButton)CommonUtils.findChildViewById(view, viewId);
                     if (manageSubscriptionsButton != null) {
                        viewId = R.id.reportVpnTrafficButton;
                        MaterialButton reportVpnTrafficButton = (MaterialButton)CommonUtils.findChildViewById(view, viewId);
                        if (reportVpnTrafficButton != null) {
                           viewId = R.id.requestCheckUserStateButton;
                           MaterialButton requestCheckUserStateButton = (MaterialButton)CommonUtils.findChildViewById(view, viewId);
                           if (requestCheckUserStateButton != null) {
                              viewId = R.id.resetVpnUsageButton;
                              MaterialButton resetVpnUsageButton = (MaterialButton)CommonUtils.findChildViewById(view, viewId);
                              if (resetVpnUsageButton != null) {
                                 viewId = R.id.testLoadingButton;
                                 MaterialButton testLoadingButton = (MaterialButton)CommonUtils.findChildViewById(view, viewId);
                                 if (testLoadingButton != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException; the root is returned but not
                                    // stored in the binding.
                                    ConstraintLayout root = (ConstraintLayout)view;
                                    // Reached only when all ten lookups succeeded, so every
                                    // binding field assigned below is non-null.
                                    DevOptionsBinding devOptionsBinding = new DevOptionsBinding();
                                    devOptionsBinding.clearAccessTokenButton = clearAccessTokenButton;
                                    devOptionsBinding.clearAnonymousTokenButton = clearAnonymousTokenButton;
                                    devOptionsBinding.clearLocationsButton = clearLocationsButton;
                                    devOptionsBinding.clearOwnerIdButton = clearOwnerIdButton;
                                    devOptionsBinding.clearUserDataButton = clearUserDataButton;
                                    devOptionsBinding.manageSubscriptionsButton = manageSubscriptionsButton;
                                    devOptionsBinding.reportVpnTrafficButton = reportVpnTrafficButton;
                                    devOptionsBinding.requestCheckUserStateButton = requestCheckUserStateButton;
                                    devOptionsBinding.resetVpnUsageButton = resetVpnUsageButton;
                                    devOptionsBinding.testLoadingButton = testLoadingButton;
                                    this.binding = devOptionsBinding;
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

      // Example: if manageSubscriptionsButton is missing, the five lookups before it succeed,
      // viewId holds R.id.manageSubscriptionsButton, and the message ends with that resource's
      // name.
      String resourceName = view.getResources().getResourceName(viewId);
      String message = "Missing required view with ID: ".concat(resourceName);
      ErrorUtils.throwNullPointer(message);
      // Reached only if the helper above returns without throwing; the caller then receives no
      // view.
      return null;
   }

   @Override
   public final void onDestroyView() {
      called = true;
      // Cleared so no button from a destroyed hierarchy stays reachable; the click actions set in
      // onViewCreated stay on those old views only.
      this.binding = null;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone gives every view inflated for this fragment the fragment's wrapper as its
      // context.
      return inflater.cloneInContext(new FragmentContext(inflater, this));
   }

   public final void initializeComponentContext() {
      // The wrapper is created at most once per instance; a later host context does not replace
      // it.
      if (componentContext == null) {
         Context context = super.getContext();
         componentContext = new FragmentContext(context, this);
         // Read from the host context only when the wrapper is created; later changes to the host
         // are not seen.
         disableGetContextFix = ContextFix.isDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked lock: the unsynchronized null test avoids locking once the holder exists,
      // and the repeated test inside the lock keeps two racing threads from each creating a
      // holder.
      if (componentManager == null) {
         Object lock = this.componentManagerLock;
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
      // Both view model producers that use the default factory get the superclass factory wrapped
      // by this call.
      return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Without a host context the wrapper is only built when the fix is disabled.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      // Reached when a host context exists, or when it is null but the fix is disabled; either way
      // the wrapper is built if needed and returned in place of the host context.
      initializeComponentContext();
      return componentContext;
   }

   @Override
   public final void onAttach(Activity activity) {
      called = true;
      FragmentContext componentContext = this.componentContext;
      // The check passes when no wrapper exists yet or when the wrapper's activity is the one now
      // attaching; otherwise the state check fails with the message shown.
      CommonUtils.checkState(componentContext == null || FragmentComponentHolder.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      // The flag is set before the cast, so even if the cast throws, neither overload tries it
      // again.
      if (!injected) {
         injected = true;
         ((DevOptionsFragmentInjector) generatedComponent()).getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      // The superclass attach runs first, then the wrapper is built and the component is requested
      // once, as in the activity overload.
      super.onAttach(context);
      initializeComponentContext();
      if (!injected) {
         injected = true;
         ((DevOptionsFragmentInjector) generatedComponent()).getClass();
      }
   }
}
