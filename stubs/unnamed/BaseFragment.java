package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment as this version's screens use it. The screens override its
 * callbacks under several names (onCreateView or createView, onViewCreated or viewCreated, ...);
 * each name leads to the next by default, so whichever one a screen overrides is the one that
 * runs. The lifecycle is driven by {@link FragmentHostManager}.
 */
public class BaseFragment implements LifecycleOwner, StoreOwner {
    /** Set by the base callbacks; the screens set it too, as the library requires. */
    public boolean called;
    /** The name some screens give {@link #called}. */
    public boolean calledSuper;
    /** The name some screens give {@link #called}. */
    public boolean mCalled;
    public final FragmentLifecycle lifecycleRegistry = new FragmentLifecycle(this);
    public final ModelStore viewModelStore = new ModelStore();
    public FragmentHostManager fragmentManager;
    public BaseCompatActivity host;
    public Bundle arguments;
    public View view;
    public ViewGroup container;
    public int containerId;
    public ViewLifecycleOwner viewLifecycleOwner;
    public LayoutInflater layoutInflater;

    /** The lifecycle of a fragment's view, from onViewCreated until onDestroyView. */
    public static final class ViewLifecycleOwner implements LifecycleOwner {
        public final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    // Context and host.

    public Context getContext() {
        return context();
    }

    /** The name some screens give getContext. */
    public Context context() {
        return host;
    }

    public final Context getHostContext() {
        return requireContext();
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final BaseCompatActivity getActivity() {
        return host;
    }

    public final BaseCompatActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    /** The name some screens give requireActivity. */
    public final BaseCompatActivity requireHostActivity() {
        return requireActivity();
    }

    public final FragmentHostManager getParentFragmentManager() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public final View getView() {
        return view;
    }

    public final boolean isAdded() {
        return host != null;
    }

    public final LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return viewLifecycleOwner;
    }

    /** The name some screens give getViewLifecycleOwner. */
    public final LifecycleOwner viewLifecycleOwner() {
        return getViewLifecycleOwner();
    }

    @Override
    public ModelStore getViewModelStore() {
        // This gives the store even when detached; AndroidX throws for a fragment with no fragment
        // manager.
        return viewModelStore;
    }

    /** Stand-in for getDefaultViewModelCreationExtras: the Application, this owner and the arguments. */
    public Extras getDefaultViewModelCreationExtras() {
        Extras extras = new Extras();
        if (host != null) {
            extras.set(Extras.APPLICATION_KEY, host.getApplication());
        }
        extras.set(Extras.VIEW_MODEL_STORE_OWNER_KEY, this);
        if (arguments != null) {
            extras.set(Extras.DEFAULT_ARGS_KEY, arguments);
        }
        return extras;
    }

    // The default view-model factory: the screens wrap it with their component's factory.

    public Object getDefaultViewModelProviderFactory() {
        return defaultViewModelFactory();
    }

    /** The name some screens give getDefaultViewModelProviderFactory. */
    public Object defaultViewModelFactory() {
        return d();
    }

    /** The name some screens give getDefaultViewModelProviderFactory. */
    public Object d() {
        return null;
    }

    // Attaching.

    public void onAttach(Context context) {
        attachContext(context);
    }

    /** The name some screens give onAttach(Context). */
    public void attachContext(Context context) {
        called = true;
        calledSuper = true;
        if (host != null) {
            called = false;
            onAttach((Activity) host);
        }
    }

    public void onAttach(Activity activity) {
        onAttachActivity(activity);
    }

    /** The name some screens give onAttach(Activity). */
    public void onAttachActivity(Activity activity) {
        attachActivity(activity);
    }

    /** The name some screens give onAttach(Activity). */
    public void attachActivity(Activity activity) {
        called = true;
        calledSuper = true;
    }

    public void onDetach() {
        called = true;
    }

    // Creating.

    public void onCreate(Bundle savedInstanceState) {
        loadInitialData();
    }

    /** The name some screens give onCreate. */
    public void loadInitialData() {
        called = true;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return createLayoutInflater(savedInstanceState);
    }

    /** The name some screens give onGetLayoutInflater. */
    public LayoutInflater createLayoutInflater(Bundle savedInstanceState) {
        if (host == null) {
            throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        }
        return host.getLayoutInflater().cloneInContext(host);
    }

    public final LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
        }
        return layoutInflater;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return createView(inflater, container);
    }

    /** The name some screens give onCreateView. */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return createViewBinding(inflater, container);
    }

    /** The name some screens give onCreateView. */
    public View createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
        viewCreated(view);
    }

    /** The name some screens give onViewCreated. */
    public void viewCreated(View view) {
        setupViews(view);
    }

    /** The name some screens give onViewCreated. */
    public void setupViews(View view) {
        initView(view);
    }

    /** The name some screens give onViewCreated. */
    public void initView(View view) {
    }

    public void onStart() {
        called = true;
    }

    public void onResume() {
        called = true;
    }

    public void onPause() {
        called = true;
    }

    public void onStop() {
        called = true;
    }

    public void onDestroyView() {
        destroyView();
    }

    /** The name some screens give onDestroyView. */
    public void destroyView() {
        called = true;
        calledSuper = true;
    }

    public void onDestroy() {
        called = true;
    }

    // Driven by FragmentHostManager.

    final void performAttach(FragmentHostManager manager, BaseCompatActivity activity) {
        fragmentManager = manager;
        host = activity;
        onAttach((Context) activity);
    }

    final void performCreate(Bundle savedInstanceState) {
        // Nothing here reads called, so an override that skips super goes on; AndroidX throws
        // SuperNotCalledException for that.
        onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    final void performCreateView(ViewGroup container) {
        this.container = container;
        viewLifecycleOwner = new ViewLifecycleOwner();
        View created = onCreateView(getLayoutInflater(), container);
        // A null view just drops the view lifecycle owner, even if a screen already asked for it;
        // AndroidX throws then.
        if (created == null) {
            viewLifecycleOwner = null;
            return;
        }
        view = created;
        if (container != null) {
            container.addView(created);
        }
        viewLifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        onViewCreated(created);
    }

    final void performStart() {
        onStart();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
        }
    }

    final void performResume() {
        onResume();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        }
    }

    final void performPause() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        onPause();
    }

    final void performStop() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        }
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        onStop();
    }

    final void performDestroyView() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        }
        onDestroyView();
        if (view != null && container != null) {
            container.removeView(view);
        }
        view = null;
        viewLifecycleOwner = null;
    }

    final void performDestroy() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        onDestroy();
        // The view models are cleared on every destroy, including across a configuration change;
        // AndroidX keeps them for the next instance.
        viewModelStore.clear();
    }

    final void performDetach() {
        onDetach();
        host = null;
        fragmentManager = null;
        layoutInflater = null;
    }
}
