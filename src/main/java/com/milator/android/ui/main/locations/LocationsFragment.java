/*
 * Shows a searchable list of locations. The constructor prepares a LocationsViewModel that is
 * created lazily on first use, createView inflates the layout and binds its three required child
 * views, and setupViews wires the search toolbar, list and touch handling, then collects
 * view-model state in the view lifecycle scope. loadInitialData starts a load task on the view
 * model's own scope rather than the view's. The rest sets up component injection: a context
 * wrapper is made once, the component holder is built under double-checked locking, and injection
 * runs only on the first attach. binding is set by createView and cleared by destroyView.
 */
package com.milator.android.ui.main.locations;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milator.android.ui.view.LoadingLogoImageView;
import com.milator.android.ui.view.SearchToolbarLayout;

import unnamed.BaseFragment;
import unnamed.CommonUtils;
import unnamed.ComponentHolder;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineScopeHandle;
import unnamed.DispatcherContexts;
import unnamed.DispatcherGroup;
import unnamed.DispatcherRegistry;
import unnamed.ErrorUtil;
import unnamed.FragmentClickListener;
import unnamed.FragmentComponentHolder;
import unnamed.OwnerProducer;
import unnamed.LazyFactoryProducer;
import unnamed.ContextFix;
import unnamed.InjectedContextWrapper;
import unnamed.ClassRef;
import unnamed.LazyMode;
import unnamed.ViewModelProducer;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.ListDecoration;
import unnamed.LocationsAdapter;
import unnamed.LocationsCallback;
import unnamed.LocationsFragmentInjector;
import unnamed.LocationsLoadTask;
import unnamed.LocationsStateCollector;
import unnamed.LocationsTouchListener;
import unnamed.LocationsViewModel;
import unnamed.QueryTextListenerAdapter;
import unnamed.ClassRefs;
import unnamed.ScreenBinding;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelFactories;
import unnamed.ModelFactory;
import unnamed.ViewModelScopes;

public final class LocationsFragment extends BaseFragment implements ComponentHolder {
    /**
     * Null before createView and after destroyView; setupViews and hideKeyboard dereference it
     * without a check, so they must run while the view exists.
     */
    public ScreenBinding binding;
    public final ViewModelDelegate viewModel;

    /**
     * Volatile so the unlocked first check in generatedComponent sees a holder that another thread
     * has fully built.
     */
    public volatile FragmentComponentHolder componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Built once by initComponentManager and returned by getContext from then on.
     */
    public InjectedContextWrapper componentContext;

    /**
     * Set from ContextFix.isDisabled; when true, getContext returns the wrapper even if the base
     * context is null.
     */
    public boolean contextInjected = false;
    /**
     * Shared by both onAttach overloads, so injection happens once even if both run.
     */
    public boolean injected = false;

    /**
     * Nothing is resolved here: the delegate uses the store, extras and factory producers, which
     * all draw on the same lazy owner, when getValue is first called.
     */
    public LocationsFragment() {
        OwnerProducer fragmentProducer = new OwnerProducer(this, (byte) 8);
        OwnerProducer ownerProducer = new OwnerProducer(fragmentProducer, (byte) 9);
        LazyValue owner = CommonUtils.lazy(LazyMode.NONE, ownerProducer);
        ClassRef modelClass = ClassRefs.of(LocationsViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(owner, (byte) 10);
        ViewModelProducer extrasProducer = new ViewModelProducer(owner, (byte) 11);
        LazyFactoryProducer factoryProducer = new LazyFactoryProducer(this, owner, (byte) 5);
        viewModel = new ViewModelDelegate(modelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        int rootId;
        // Inflated without attaching to parent; the returned root is attached by the caller.
        View rootView = inflater.inflate(com.milator.android.R.layout.fragment_locations, parent, false);
        int viewId;
        // rootId always holds the ID of the last lookup, so if a lookup fails, the error can name
        // that view.
        rootId = com.milator.android.R.id.list;
        RecyclerView list = (RecyclerView) CommonUtils.findChildViewById(rootView, rootId);
        if (list != null) {
            rootId = com.milator.android.R.id.progressBar;
            LoadingLogoImageView progressBar = (LoadingLogoImageView) CommonUtils.findChildViewById(rootView, rootId);
            if (progressBar != null) {
                rootId = com.milator.android.R.id.searchToolbar;
                SearchToolbarLayout searchToolbar = (SearchToolbarLayout) CommonUtils.findChildViewById(rootView, rootId);
                if (searchToolbar != null) {
                    this.binding = new ScreenBinding((RelativeLayout) rootView, list, progressBar, searchToolbar, (byte) 5);
                    return (RelativeLayout) rootView;
                }
            }
            viewId = rootId;
        } else {
            viewId = rootId;
        }

        // Example: if the list and progressBar are found but searchToolbar is not, viewId is
        // R.id.searchToolbar and the message names that resource. The return below is reached only
        // if this call returns normally.
        ErrorUtil.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(viewId)));
        return null;
    }

    @Override
    public final void destroyView() {
        called = true;
        // Drops the view references so the fragment does not hold them once the view is destroyed.
        binding = null;
    }

    @Override
    public final LayoutInflater createLayoutInflater(Bundle bundle) {
        LayoutInflater defaultLayoutInflater = super.createLayoutInflater(bundle);
        // Cloning the inflater with the injected wrapper gives the views this fragment inflates
        // the component-aware context.
        return defaultLayoutInflater.cloneInContext(new InjectedContextWrapper(defaultLayoutInflater, this));
    }

    @Override
    public final void loadInitialData() {
        called = true;
        LocationsViewModel vm = getLocationsViewModel();
        CoroutineScopeHandle scope = ViewModelScopes.viewModelScope(vm);
        DispatcherGroup dispatchers = DispatcherRegistry.DEFAULT;
        // Runs the load on the view model's scope with the background dispatcher, so it is tied to
        // the view model's life and not to the view's.
        CoroutineBuilders.launch(scope, DispatcherContexts.background, null, new LocationsLoadTask(vm, null, (byte) 1), 2);
    }

    @Override
    public final void setupViews(View view) {
        final SearchToolbarLayout searchToolbar = (SearchToolbarLayout) this.binding.toolbar;
        SearchView searchViewComponent = searchToolbar.getSearchView();
        // Query text changes from the toolbar's SearchView go to this fragment through
        // LocationsCallback.
        searchViewComponent.setOnQueryTextListener(new QueryTextListenerAdapter(new LocationsCallback(this, (byte) 0)));

        searchToolbar.setOnCloseClickListener(new FragmentClickListener(this, (byte) 11));

        final RecyclerView listRecyclerView = (RecyclerView) this.binding.list;
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        // The adapter reports item events to this fragment through a second LocationsCallback.
        listRecyclerView.setAdapter(new LocationsAdapter(new LocationsCallback(this, (byte) 1)));
        listRecyclerView.f(new ListDecoration(this.requireContext()));
        listRecyclerView.setOnTouchListener(new LocationsTouchListener(this));

        // Launched in the view lifecycle owner's scope, so state collection ends when the view is
        // destroyed and starts again with the next view.
        CoroutineBuilders.launch(LifecycleScopes.lifecycleScope(this.getViewLifecycleOwner()), null, null,
                new LocationsStateCollector(this, null, (byte) 2), 3);
    }

    public final LocationsViewModel getLocationsViewModel() {
        // The first call creates the view model through the producers set up in the constructor.
        return (LocationsViewModel) this.viewModel.getValue();
    }

    /**
     * Does nothing when the fragment has no activity or the service is not an InputMethodManager;
     * otherwise hides the keyboard using the root view's window token.
     */
    public final void hideKeyboard() {
        Context context = getActivity();
        if (context != null) {
            Object object = context.getSystemService(Context.INPUT_METHOD_SERVICE);
            InputMethodManager imm = null;
            if (object instanceof InputMethodManager) {
                imm = (InputMethodManager) object;
            }
            if (imm != null) {
                imm.hideSoftInputFromWindow(((RelativeLayout) binding.root).getWindowToken(), 0);
            }
        }
    }

    public final void initComponentManager() {
        // Runs its body only once; super.getContext() may still be null at this point, and the
        // wrapper is built with whatever it returns.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new InjectedContextWrapper(context, this);
            contextInjected = ContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the holder is missing, and the
        // second check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ModelFactory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created through it use this fragment's
        // component.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no base context and the disabled flag was not
        // set; otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentManager();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        called = true;
        InjectedContextWrapper c = componentContext;
        // Fails if an existing wrapper was built for a different activity, which would happen if a
        // retained fragment were attached again.
        CommonUtils.checkState(
                c == null || FragmentComponentHolder.unwrapContext(c) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The cast requires the generated component to implement LocationsFragmentInjector, so a
        // wrong component fails here on first attach.
        if (!injected) {
            injected = true;
            ((LocationsFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first so that super.getContext() is set before the wrapper is
        // built.
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ((LocationsFragmentInjector) generatedComponent()).getClass();
        }
    }
}
