/*
 * Fragment for a browser consent screen: a text containing a privacy-policy link, agree and cancel
 * buttons, a back-press handler, and a coroutine started for the view's lifetime. onCreateView
 * finds the views and stores them in binding, onViewCreated wires them up, and onDestroyView
 * clears binding, so views can be used only between those calls. The view model is created lazily
 * from producers set up in the constructor. The remaining methods build a per-fragment context
 * wrapper and a component holder on first use, and inject once on attach.
 */
package com.milator.android.ui.main.browser.consent;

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

import unnamed.BaseFragment;
import unnamed.BrowserConsentBinding;
import unnamed.BrowserConsentFragmentInjector;
import unnamed.BrowserConsentViewModel;
import unnamed.ClassRef;
import unnamed.ClassRefs;
import unnamed.ViewExtensions;
import unnamed.CommonUtils;
import unnamed.ComponentHolder;
import unnamed.ConsentBackPressedCallback;
import unnamed.ConsentButtonAction;
import unnamed.ConsentCollectBlock;
import unnamed.ConsentLinkAction;
import unnamed.ContextFix;
import unnamed.CoroutineLaunch;
import unnamed.ErrorUtils;
import unnamed.LazyFactoryProducer;
import unnamed.FragmentComponentHolder;
import unnamed.FragmentContext;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.LinkStyles;
import unnamed.OwnerProducer;
import unnamed.ViewModelProducer;
import unnamed.TextLink;
import unnamed.TextLinks;
import unnamed.ViewModelFactories;
import unnamed.ModelFactory;
import unnamed.ViewModelLazy;

public final class BrowserConsentFragment extends BaseFragment implements ComponentHolder {
   public FragmentContext componentContext;
   /**
    * volatile so the double-checked lock in generatedComponent publishes a fully built holder to
    * other threads.
    */
   public volatile FragmentComponentHolder componentManager;
   public BrowserConsentBinding binding;
   /**
    * Set from the host context when the wrapper is first built; getContext uses it to decide
    * whether to return null when there is no host context.
    */
   public boolean disableGetContextFix = false;
   public final Object componentManagerLock = new Object();
   /**
    * Shared by both onAttach overloads so the component cast runs once per instance, even if both
    * are called.
    */
   public boolean injected = false;
   public final ViewModelLazy viewModel;
   public final ConsentBackPressedCallback backPressedCallback;

   public BrowserConsentFragment() {
      // The producers built here are only stored; nothing is resolved until viewModel is first
      // read. storeOwner is one lazy value shared by the store, extras and factory producers, so
      // all three see the same owner.
      OwnerProducer ownerProducer = new OwnerProducer(this, (byte)0);
      OwnerProducer storeOwnerProducer = new OwnerProducer(ownerProducer, (byte)1);
      LazyValue storeOwner = CommonUtils.lazy(LazyMode.NONE, storeOwnerProducer);
      ClassRef viewModelClass = ClassRefs.of(BrowserConsentViewModel.class);
      ViewModelProducer storeProducer = new ViewModelProducer(storeOwner, (byte)0);
      ViewModelProducer extrasProducer = new ViewModelProducer(storeOwner, (byte)1);
      LazyFactoryProducer factoryProducer = new LazyFactoryProducer(this, storeOwner, (byte)0);
      this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      // Created once per fragment instance and registered again in each onViewCreated.
      this.backPressedCallback = new ConsentBackPressedCallback(this, (byte)0);
   }

   @Override
   public final void onViewCreated(View view) {
      // binding is set by onCreateView, which runs before this method, so it is non-null here.
      BrowserConsentBinding binding = this.binding;
      int linkTextRes = R.string.browser_consent_privacy_policy;
      // One link, the privacy-policy text, is embedded into the consent string; clicking it runs a
      // ConsentLinkAction bound to this fragment.
      TextLink privacyPolicyLink = new TextLink((byte)7, linkTextRes, new ConsentLinkAction(this, (byte)1));
      TextLink[] links = new TextLink[]{privacyPolicyLink};
      TextLinks.setLinkedText(binding.consentTextView, R.string.browser_consent_text, links, LinkStyles.DEFAULT);
      binding = this.binding;
      // Agree and cancel get ConsentButtonAction instances that differ only in the byte tag, 0 and
      // 1.
      ViewExtensions.setOnClick(binding.agreeButton, new ConsentButtonAction(this, (byte)0));
      binding = this.binding;
      ViewExtensions.setOnClick(binding.cancelButton, new ConsentButtonAction(this, (byte)1));
      // Registered against the view lifecycle owner, so the dispatcher drops the callback when the
      // view is destroyed, and a recreated view adds it again without a duplicate.
      this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), this.backPressedCallback);
      ConsentCollectBlock collectBlock = new ConsentCollectBlock(this, null, (byte)1);
      // Launched in the view lifecycle's scope, so the coroutine is cancelled when the view is
      // destroyed.
      CoroutineLaunch.launch(LifecycleScopes.scopeOf(this.getViewLifecycleOwner()), null, null, collectBlock, 3);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(R.layout.fragment_browser_consent, container, false);
      // viewId is updated before each lookup, so the error message names the first view that was
      // missing.
      int viewId = R.id.agreeButton;
      Button agreeButton = (Button)CommonUtils.findChildViewById(view, viewId);
      if (agreeButton != null) {
         viewId = R.id.buttonsLayout;
         LinearLayout buttonsLayout = (LinearLayout)CommonUtils.findChildViewById(view, viewId);
         if (buttonsLayout != null) {
            viewId = R.id.cancelButton;
            Button cancelButton = (Button)CommonUtils.findChildViewById(view, viewId);
            if (cancelButton != null) {
               viewId = R.id.consentTextView;
               AppCompatTextView consentTextView = (AppCompatTextView)CommonUtils.findChildViewById(view, viewId);
               if (consentTextView != null) {
                  // The layout's root must be a RelativeLayout, or this cast throws
                  // ClassCastException.
                  RelativeLayout root = (RelativeLayout)view;
                  this.binding = new BrowserConsentBinding(root, agreeButton, cancelButton, consentTextView);
                  return root;
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(viewId);
      String message = "Missing required view with ID: ".concat(resourceName);
      ErrorUtils.throwNullPointer(message);
      return null;
   }

   @Override
   public final void onDestroyView() {
      called = true;
      // Cleared so the fragment holds no views from a destroyed hierarchy; any use of binding
      // after this point sees null.
      this.binding = null;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get the fragment's wrapper as their context instead
      // of the host's.
      return inflater.cloneInContext(new FragmentContext(inflater, this));
   }

   public final void initializeComponentContext() {
      // Built at most once; later calls keep the first wrapper even if the host context has
      // changed since.
      if (componentContext == null) {
         Context context = super.getContext();
         componentContext = new FragmentContext(context, this);
         disableGetContextFix = ContextFix.isDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked lock: the unsynchronized read skips locking once the holder exists, and the
      // second check stops two threads that both saw null from creating two holders.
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
      // Wraps the superclass default factory instead of replacing it.
      return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Without a host context the wrapper is only built when the fix is disabled.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      // Example: with no host context and disableGetContextFix true, this returns the existing
      // wrapper, or builds one around a null context if none exists yet.
      initializeComponentContext();
      return componentContext;
   }

   @Override
   public final void onAttach(Activity activity) {
      called = true;
      FragmentContext componentContext = this.componentContext;
      // Rejects an attach to a different activity once a wrapper exists; the first attach passes
      // because the wrapper is still null.
      CommonUtils.checkState(componentContext == null || FragmentComponentHolder.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      if (!injected) {
         // The cast throws ClassCastException if the component does not implement the injector
         // type; getClass only turns the cast into a statement.
         injected = true;
         ((BrowserConsentFragmentInjector) generatedComponent()).getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      // The superclass attach runs before the wrapper is built and the component is requested.
      super.onAttach(context);
      initializeComponentContext();
      if (!injected) {
         injected = true;
         ((BrowserConsentFragmentInjector) generatedComponent()).getClass();
      }
   }
}
