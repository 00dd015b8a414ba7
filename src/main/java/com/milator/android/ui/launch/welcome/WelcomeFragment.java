/*
 * Shows the welcome screen. The constructor sets up two view models that resolve on first use,
 * onCreateView inflates fragment_welcome, and onViewCreated starts a WelcomeCoroutine tied to the
 * view's lifecycle. When the view is torn down, it clears the session view model's busy flag and
 * dismisses any loading dialog. The rest is component plumbing: a context wrapper made once, a
 * component holder built under a lock on first use, and injection run once by whichever onAttach
 * overload comes first.
 */
package com.milator.android.ui.launch.welcome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.BaseFragment;
import unnamed.FragmentComponentHolder;
import unnamed.ComponentHolder;
import unnamed.ContextFix;
import unnamed.Coroutines;
import unnamed.Errors;
import unnamed.LazyFactoryProducer;
import unnamed.FragmentContext;
import unnamed.Helpers;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.LoadingDialog;
import unnamed.MainViewModel;
import unnamed.ClassRef;
import unnamed.ClassRefs;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelFactories;
import unnamed.ModelFactory;
import unnamed.ViewModelProducer;
import unnamed.WelcomeCoroutine;
import unnamed.WelcomeFragmentGeneratedInjector;
import unnamed.ActivityViewModelProducer;
import unnamed.WelcomeViewModel;
import unnamed.OwnerProducer;

public final class WelcomeFragment extends BaseFragment implements ComponentHolder {

   public FragmentContext contextWrapper;
   /**
    * Volatile so that the unlocked null check in generatedComponent sees a holder that another
    * thread has fully published.
    */
   public volatile FragmentComponentHolder componentManager;
   public LoadingDialog loadingDialog;
   /**
    * Set at the same time as contextWrapper, when the wrapper is first created. getContext reads
    * it to decide whether a fragment with no base context still returns the wrapper.
    */
   public boolean getContextFixEnabled = false;
   public final Object componentManagerLock = new Object();
   /**
    * Keeps injection to a single run, even though both onAttach overloads can be called.
    */
   public boolean injected = false;
   public final ViewModelDelegate welcomeViewModel;
   public final ViewModelDelegate sessionViewModel$delegate;

   public WelcomeFragment() {
      // The store, extras and factory producers of welcomeViewModel share one store owner that is
      // resolved lazily. The session view model uses three producers built directly on this
      // fragment.
      ActivityViewModelProducer ownerProducer = new ActivityViewModelProducer(this, (byte)3);
      OwnerProducer storeOwnerProducer = new OwnerProducer(ownerProducer, (byte)18);
      LazyValue storeOwner = Helpers.lazy(LazyMode.NONE, storeOwnerProducer);
      ClassRef welcomeType = ClassRefs.of(WelcomeViewModel.class);
      ViewModelProducer storeProducer = new ViewModelProducer(storeOwner, (byte)22);
      ViewModelProducer extrasProducer = new ViewModelProducer(storeOwner, (byte)23);
      LazyFactoryProducer factoryProducer = new LazyFactoryProducer(this, storeOwner, (byte)11);
      this.welcomeViewModel = new ViewModelDelegate(welcomeType, storeProducer, factoryProducer, extrasProducer);
      ClassRef sessionType = ClassRefs.of(MainViewModel.class);
      ActivityViewModelProducer sessionStoreProducer = new ActivityViewModelProducer(this, (byte)0);
      ActivityViewModelProducer sessionExtrasProducer = new ActivityViewModelProducer(this, (byte)1);
      ActivityViewModelProducer sessionFactoryProducer = new ActivityViewModelProducer(this, (byte)2);
      this.sessionViewModel$delegate = new ViewModelDelegate(sessionType, sessionStoreProducer, sessionFactoryProducer, sessionExtrasProducer);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      inflater.getClass();
      View view = inflater.inflate(com.milator.android.R.layout.fragment_welcome, container, false);
      // Errors.fail reports the missing root view; the null return after it is reached only if
      // that call returns.
      if(view != null) {
         return (FrameLayout)view;
      } else {
         Errors.fail("rootView");
         return null;
      }
   }

   @Override
   public final void onDestroyView() {
      ((MainViewModel)this.sessionViewModel$delegate.getValue()).setBusy(false);
      LoadingDialog dialog = this.loadingDialog;
      if(dialog != null) {
         dialog.dismiss();
      }

      this.loadingDialog = null;
      // Sets the base class's called flag in place of calling the superclass method.
      this.called = true;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater into a FragmentContext means views inflated for this fragment see the
      // wrapped context rather than the plain host context.
      return inflater.cloneInContext(new FragmentContext(inflater, this));
   }

   @Override
   public final void onViewCreated(View view) {
      view.getClass();
      // The coroutine runs in the view lifecycle's scope, so it is cancelled when the view is
      // destroyed and started again with each new view.
      Coroutines.launch(LifecycleScopes.lifecycleScope(this.getViewLifecycleOwner()), null, null, new WelcomeCoroutine(this, null, (byte)2), 3);
   }

   // Wraps the host context once so that injected dependencies see the fragment's component.
   public final void initializeComponentContext() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new FragmentContext(context, this);
         this.getContextFixEnabled = ContextFix.isEnabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the outer check skips the lock once the holder exists. The inner
      // check stops two threads that both saw null from building two holders.
      if(this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentHolder(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ModelFactory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // With no base context and the fix disabled, the fragment reports no context. Otherwise the
      // wrapper is created if needed and returned; after a detach, that is the wrapper made
      // earlier.
      if(super.getContext() == null && !this.getContextFixEnabled) {
         return null;
      }

      this.initializeComponentContext();
      return this.contextWrapper;
   }

   @Override
   public final void onAttach(Activity activity) {
      this.called = true;
      FragmentContext wrapper = this.contextWrapper;
      // Fails when a wrapper already exists for an activity other than the one now attaching.
      Helpers.checkState(wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if(!this.injected) {
         this.injected = true;
         // The generated injector has nothing to inject into this fragment.
         ((WelcomeFragmentGeneratedInjector)this.generatedComponent()).getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if(!this.injected) {
         this.injected = true;
         ((WelcomeFragmentGeneratedInjector)this.generatedComponent()).getClass();
      }
   }
}
