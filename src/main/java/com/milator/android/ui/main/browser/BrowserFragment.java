/*
 * Runs an in-app browser screen. It binds the fragment_browser views, wires the controls to
 * listeners and to the ActionOwner view model, and starts coroutines tied to the view lifecycle.
 * The WebView in webView has its state saved into the view model and is destroyed when the view is
 * torn down. showConnectionStatus destroys it with all stored web data wiped, then locks or
 * unlocks searching. submitSearchOrUrl turns typed text into a URL or a search target and passes
 * it to the view model only while the VPN state counts as connected. The context wrapper, lazy
 * component holder and one-time injection follow the same pattern as the other generated-component
 * fragments.
 */
package com.milator.android.ui.main.browser;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.milator.android.ui.activity.MainActivity;
import com.milator.android.ui.main.browser.component.VpnStatusStripView;
import com.milator.android.ui.main.home.component.LocationProtocolRowView;

import java.net.URLEncoder;
import java.util.Arrays;

import unnamed.Analytics;
import unnamed.BaseFragment;
import unnamed.BrowserBackCallback;
import unnamed.BrowserBinding;
import unnamed.BrowserClickListener;
import unnamed.BrowserCoroutine;
import unnamed.BrowserGeneratedInjector;
import unnamed.ActivityViewModelProducer;
import unnamed.BrowserTarget;
import unnamed.ActionOwner;
import unnamed.BrowserWebView;
import unnamed.CharsetConstants;
import unnamed.FragmentComponentHolder;
import unnamed.ComponentHolder;
import unnamed.ConnectedStatus;
import unnamed.ConnectionState;
import unnamed.ConnectionStatus;
import unnamed.ConsentListenerLambda;
import unnamed.ConsentResultListener;
import unnamed.ContextFix;
import unnamed.Coroutines;
import unnamed.EditorActionAdapter;
import unnamed.Errors;
import unnamed.LazyFactoryProducer;
import unnamed.FocusChangeListener;
import unnamed.FragmentContext;
import unnamed.FragmentHostManager;
import unnamed.FragmentLifecycle;
import unnamed.FragmentResultObserver;
import unnamed.FragmentResultRecord;
import unnamed.MethodReference;
import unnamed.HeaderBinding;
import unnamed.Helpers;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.LifecycleStage;
import unnamed.Logger;
import unnamed.NavigationHelper;
import unnamed.PendingActions;
import unnamed.PermissionHost;
import unnamed.PermissionRequestCoroutine;
import unnamed.SearchEditorListener;
import unnamed.SearchPolicy;
import unnamed.SearchSubmitCoroutine;
import unnamed.SearchTarget;
import unnamed.MainViewModel;
import unnamed.StringHelpers;
import unnamed.SubmitParams;
import unnamed.TextWatcherAdapter;
import unnamed.ClassRef;
import unnamed.ClassRefs;
import unnamed.UrlPatterns;
import unnamed.UrlTarget;
import unnamed.ViewClickListener;
import unnamed.ViewExtensions;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelFactories;
import unnamed.ModelFactory;
import unnamed.ViewModelProducer;
import unnamed.ViewModelScopes;
import unnamed.VpnState;
import unnamed.VpnStates;
import unnamed.OwnerProducer;

public final class BrowserFragment extends BaseFragment implements ComponentHolder {

   /**
    * Created once in initializeComponentContext and returned by getContext from then on.
    */
   public FragmentContext contextWrapper;
   /**
    * Volatile so that the unlocked null check in generatedComponent sees a fully built holder.
    */
   public volatile FragmentComponentHolder componentManager;
   /**
    * Assigned in onCreateView and set to null in onDestroyView. hideKeyboard, collapseUrlEdit,
    * showConnectionStatus and onViewCreated call getClass on it, so they throw if they run while
    * no view exists.
    */
   public BrowserBinding binding;
   /**
    * Set to null by destroyWebView; every method here checks it for null before use.
    */
   public BrowserWebView webView;
   /**
    * Reset to null by showConnectionStatus, so no target carries over a change of connection
    * status.
    */
   public BrowserTarget pendingTarget;
   /**
    * While true, onResume leaves the WebView paused; showConnectionStatus sets it back to false.
    */
   public boolean suspended;
   /**
    * Recorded when the wrapper is first created; it lets getContext return the wrapper even when
    * the base context is null.
    */
   public boolean getContextFixEnabled = false;
   public final Object componentManagerLock = new Object();
   /**
    * Makes the generated injector run only once, whichever onAttach overload is called first.
    */
   public boolean injected = false;
   public final ViewModelDelegate browserViewModel;
   public final ViewModelDelegate sessionViewModel$delegate;
   public final PendingActions pendingActions;
   /**
    * Registered in onViewCreated against the view lifecycle owner, so it is detached along with
    * each view.
    */
   public final BrowserBackCallback backPressedCallback;
   public final NavigationHelper navigationHelper;

   public BrowserFragment() {
      // browserViewModel is typed as ActionOwner, and its store, extras and factory producers
      // share one lazily resolved store owner. The session view model gets three producers built
      // directly on this fragment.
      ActivityViewModelProducer ownerProducer = new ActivityViewModelProducer(this, (byte)3);
      OwnerProducer storeOwnerProducer = new OwnerProducer(ownerProducer, (byte)2);
      LazyValue storeOwner = Helpers.lazy(LazyMode.NONE, storeOwnerProducer);
      ClassRef browserType = ClassRefs.of(ActionOwner.class);
      ViewModelProducer storeProducer = new ViewModelProducer(storeOwner, (byte)2);
      ViewModelProducer extrasProducer = new ViewModelProducer(storeOwner, (byte)3);
      LazyFactoryProducer factoryProducer = new LazyFactoryProducer(this, storeOwner, (byte)1);
      this.browserViewModel = new ViewModelDelegate(browserType, storeProducer, factoryProducer, extrasProducer);
      ClassRef sessionType = ClassRefs.of(MainViewModel.class);
      ActivityViewModelProducer sessionStoreProducer = new ActivityViewModelProducer(this, (byte)0);
      ActivityViewModelProducer sessionExtrasProducer = new ActivityViewModelProducer(this, (byte)1);
      ActivityViewModelProducer sessionFactoryProducer = new ActivityViewModelProducer(this, (byte)2);
      this.sessionViewModel$delegate = new ViewModelDelegate(sessionType, sessionStoreProducer, sessionFactoryProducer, sessionExtrasProducer);
      this.pendingActions = new PendingActions();
      this.backPressedCallback = new BrowserBackCallback(this, (byte)1, false);
      this.navigationHelper = new NavigationHelper(this);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Registers the "browser_consent" result listener, bound to this fragment's lifecycle.
      ConsentListenerLambda consentCallback = new ConsentListenerLambda(this, (byte)0);
      // The listener is stored in the parent fragment manager under the key browser_consent,
      // paired with this fragment's lifecycle.
      FragmentHostManager fragmentManager = this.getParentFragmentManager();
      ConsentResultListener listener = new ConsentResultListener(consentCallback, (byte)8);
      FragmentLifecycle lifecycle = this.lifecycleRegistry;
      // An already destroyed fragment registers nothing, because the observer would never be
      // removed.
      if(lifecycle.state == LifecycleStage.DESTROYED) {
         return;
      }

      FragmentResultObserver observer = new FragmentResultObserver(fragmentManager, listener, lifecycle);
      // Putting the record under the same key replaces any earlier listener. The old observer is
      // then detached from its own lifecycle so that it stops reacting to lifecycle events.
      FragmentResultRecord previous = (FragmentResultRecord)fragmentManager.resultListeners.put("browser_consent", new FragmentResultRecord(lifecycle, listener, observer));
      if(previous != null) {
         previous.lifecycle.removeObserver(previous.observer);
      }

      // Level 2 is the verbose level of android.util.Log.
      if(FragmentHostManager.isLoggingEnabled(2)) {
         Log.v("FragmentManager", "Setting FragmentResultListener with key browser_consent lifecycleOwner " + lifecycle + " and listener " + listener);
      }

      // The observer is added last, after the record is in the map, so it can find and act on its
      // own entry when lifecycle events arrive.
      lifecycle.addObserver(observer);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      inflater.getClass();
      View view = inflater.inflate(com.milator.android.R.layout.fragment_browser, container, false);
      // id always holds the ID currently being looked up. If any lookup returns null, the failure
      // message names that ID. For example, if backButton is found but browserRoot is not, id is
      // browserRoot when control falls through to the error.
      int id = com.milator.android.R.id.backButton;
      MaterialButton backButton = (MaterialButton)Helpers.findChildViewById(view, com.milator.android.R.id.backButton);
      if(backButton != null) {
         id = com.milator.android.R.id.browserRoot;
         LinearLayout browserRoot = (LinearLayout)Helpers.findChildViewById(view, com.milator.android.R.id.browserRoot);
         if(browserRoot != null) {
            id = com.milator.android.R.id.browserTopBar;
            // browserTopBar, headerBackground, headerBottomSpace, searchFieldContainer and
            // titleView are checked for presence only; they are not kept in the binding.
            if((LinearLayout)Helpers.findChildViewById(view, com.milator.android.R.id.browserTopBar) != null) {
               id = com.milator.android.R.id.captionView;
               AppCompatTextView captionView = (AppCompatTextView)Helpers.findChildViewById(view, com.milator.android.R.id.captionView);
               if(captionView != null) {
                  id = com.milator.android.R.id.clearButton;
                  MaterialButton clearButton = (MaterialButton)Helpers.findChildViewById(view, com.milator.android.R.id.clearButton);
                  if(clearButton != null) {
                     id = com.milator.android.R.id.headerBackground;
                     if(Helpers.findChildViewById(view, com.milator.android.R.id.headerBackground) != null) {
                        id = com.milator.android.R.id.headerBottomSpace;
                        if((Space)Helpers.findChildViewById(view, com.milator.android.R.id.headerBottomSpace) != null) {
                           id = com.milator.android.R.id.locationRow;
                           LocationProtocolRowView locationRow = (LocationProtocolRowView)Helpers.findChildViewById(view, com.milator.android.R.id.locationRow);
                           if(locationRow != null) {
                              id = com.milator.android.R.id.overlayStrip;
                              VpnStatusStripView overlayStrip = (VpnStatusStripView)Helpers.findChildViewById(view, com.milator.android.R.id.overlayStrip);
                              if(overlayStrip != null) {
                                 id = com.milator.android.R.id.pageProgress;
                                 LinearProgressIndicator pageProgress = (LinearProgressIndicator)Helpers.findChildViewById(view, com.milator.android.R.id.pageProgress);
                                 if(pageProgress != null) {
                                    id = com.milator.android.R.id.reloadButton;
                                    MaterialButton reloadButton = (MaterialButton)Helpers.findChildViewById(view, com.milator.android.R.id.reloadButton);
                                    if(reloadButton != null) {
                                       id = com.milator.android.R.id.searchField;
                                       AppCompatEditText searchField = (AppCompatEditText)Helpers.findChildViewById(view, com.milator.android.R.id.searchField);
                                       if(searchField != null) {
                                          id = com.milator.android.R.id.searchFieldContainer;
                                          if((FrameLayout)Helpers.findChildViewById(view, com.milator.android.R.id.searchFieldContainer) != null) {
                                             id = com.milator.android.R.id.searchSubmitButton;
                                             MaterialButton searchSubmitButton = (MaterialButton)Helpers.findChildViewById(view, com.milator.android.R.id.searchSubmitButton);
                                             if(searchSubmitButton != null) {
                                                id = com.milator.android.R.id.statusStrip;
                                                VpnStatusStripView statusStrip = (VpnStatusStripView)Helpers.findChildViewById(view, com.milator.android.R.id.statusStrip);
                                                if(statusStrip != null) {
                                                   id = com.milator.android.R.id.tabRoot;
                                                   NestedScrollView tabRoot = (NestedScrollView)Helpers.findChildViewById(view, com.milator.android.R.id.tabRoot);
                                                   if(tabRoot != null) {
                                                      id = com.milator.android.R.id.titleView;
                                                      if((AppCompatTextView)Helpers.findChildViewById(view, com.milator.android.R.id.titleView) != null) {
                                                         id = com.milator.android.R.id.urlEdit;
                                                         AppCompatEditText urlEdit = (AppCompatEditText)Helpers.findChildViewById(view, com.milator.android.R.id.urlEdit);
                                                         if(urlEdit != null) {
                                                            id = com.milator.android.R.id.urlPill;
                                                            AppCompatTextView urlPill = (AppCompatTextView)Helpers.findChildViewById(view, com.milator.android.R.id.urlPill);
                                                            if(urlPill != null) {
                                                               id = com.milator.android.R.id.urlSubmitButton;
                                                               MaterialButton urlSubmitButton = (MaterialButton)Helpers.findChildViewById(view, com.milator.android.R.id.urlSubmitButton);
                                                               if(urlSubmitButton != null) {
                                                                  id = com.milator.android.R.id.vpnOverlay;
                                                                  FrameLayout vpnOverlay = (FrameLayout)Helpers.findChildViewById(view, com.milator.android.R.id.vpnOverlay);
                                                                  if(vpnOverlay != null) {
                                                                     id = com.milator.android.R.id.webContainer;
                                                                     FrameLayout webContainer = (FrameLayout)Helpers.findChildViewById(view, com.milator.android.R.id.webContainer);
                                                                     if(webContainer != null) {
                                                                        FrameLayout root;
                                                                        // Only once every required child exists is the
                                                                        // binding built with the root cast to FrameLayout,
                                                                        // and the root returned.
                                                                        this.binding = new BrowserBinding(root = (FrameLayout)view, backButton, browserRoot, captionView, clearButton, locationRow, overlayStrip, pageProgress, reloadButton, searchField, searchSubmitButton, statusStrip, tabRoot, urlEdit, urlPill, urlSubmitButton, vpnOverlay, webContainer);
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
                        }
                     }
                  }
               }
            }
         }
      }

      // Errors.fail receives the resource name of the first missing view; the null return after it
      // is reached only if that call returns.
      Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   @Override
   public final void onDestroyView() {
      // The state is saved into a fresh Bundle before the WebView is destroyed. It is kept in
      // savedWebState only when the view model's webState already holds a value.
      BrowserWebView webView = this.webView;
      if(webView != null) {
         ActionOwner viewModel = this.getBrowserViewModel();
         Bundle state = new Bundle();
         webView.saveState(state);
         if(viewModel.webState.getValue() != null) {
            viewModel.savedWebState = state;
         }

         // clearData is false here, so cookies, cache and storage survive this teardown; only the
         // view object itself is released.
         this.destroyWebView(webView, false);
      }

      this.called = true;
      // The binding is dropped after the WebView is handled, so no later callback reaches views
      // that no longer exist.
      this.binding = null;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new FragmentContext(inflater, this));
   }

   @Override
   public final void onPause() {
      WebView webView = this.webView;
      if(webView != null) {
         // Pauses the WebView's page processing while the fragment is not in the foreground.
         webView.onPause();
      }

      this.called = true;
   }

   @Override
   public final void onResume() {
      this.called = true;
      // A suspended browser stays paused across resume until showConnectionStatus clears the flag.
      if(!this.suspended) {
         WebView webView = this.webView;
         if(webView != null) {
            webView.onResume();
         }
      }
   }

   @Override
   public final void onViewCreated(View view) {
      view.getClass();
      // Throws if onCreateView produced no binding, before any listener is wired.
      BrowserBinding binding = this.binding;
      binding.getClass();
      // The header click target comes from a HeaderBinding bound to the same root, and gets its
      // own safe-click listener.
      ViewExtensions.setOnSafeClick((MaterialButton)HeaderBinding.bind(binding.root).clickTarget, new BrowserClickListener(this, (byte)0));
      LocationProtocolRowView locationRow = binding.locationRow;
      locationRow.setOnLocationClickListener(new BrowserClickListener(this, (byte)2));
      // Protocol choices in the location row go straight to the view model's
      // onUserVpnProtocolSelected.
      locationRow.setOnProtocolSelected(new MethodReference(1, this.getBrowserViewModel(), ActionOwner.class, "onUserVpnProtocolSelected", "onUserVpnProtocolSelected(Lapp/domain/prefs/UserVpnProtocol;)V", 0, (byte)2));
      TextView searchField = binding.searchField;
      // The search field and the URL editor are wired the same way: an editor-action listener, a
      // text watcher that holds the matching submit button, and a click listener on that button
      // that holds the field.
      SearchEditorListener searchListener = new SearchEditorListener(binding, this, (byte)0);
      searchField.setOnEditorActionListener(new EditorActionAdapter(searchListener));
      MaterialButton searchSubmitButton = binding.searchSubmitButton;
      searchField.addTextChangedListener(new TextWatcherAdapter(searchSubmitButton, (byte)0));
      ViewExtensions.setOnSafeClick(searchSubmitButton, new ViewClickListener(searchField, (byte)3));
      // Each BrowserClickListener gets a separate tag, one per control, and they all dispatch back
      // into this fragment.
      binding.statusStrip.setOnActionClickListener(new BrowserClickListener(this, (byte)3));
      binding.overlayStrip.setOnActionClickListener(new BrowserClickListener(this, (byte)4));
      ViewExtensions.setOnSafeClick(binding.backButton, new BrowserClickListener(this, (byte)5));
      ViewExtensions.setOnSafeClick(binding.reloadButton, new BrowserClickListener(this, (byte)6));
      ViewExtensions.setOnSafeClick(binding.clearButton, new BrowserClickListener(this, (byte)7));
      ViewExtensions.setOnSafeClick(binding.urlPill, new BrowserClickListener(this, (byte)8));
      AppCompatEditText urlEdit = binding.urlEdit;
      BrowserClickListener urlListener = new BrowserClickListener(this, (byte)1);
      urlEdit.setOnEditorActionListener(new EditorActionAdapter(urlListener));
      MaterialButton urlSubmitButton = binding.urlSubmitButton;
      urlEdit.addTextChangedListener(new TextWatcherAdapter(urlSubmitButton, (byte)0));
      ViewExtensions.setOnSafeClick(urlSubmitButton, new ViewClickListener(urlEdit, (byte)3));
      // Focus changes on the URL editor are handled by a listener that holds this fragment.
      urlEdit.setOnFocusChangeListener(new FocusChangeListener(this, (byte)0));
      // Both coroutines run in the view lifecycle's scope, so they are cancelled with the view and
      // started again in the next onViewCreated.
      Coroutines.launch(LifecycleScopes.lifecycleScope(this.getViewLifecycleOwner()), null, null, new BrowserCoroutine(this, null, (byte)1), 3);
      Coroutines.launch(LifecycleScopes.lifecycleScope(this.getViewLifecycleOwner()), null, null, new BrowserCoroutine(this, null, (byte)5), 3);
      // Tying the callback to the view lifecycle owner removes it from the dispatcher when the
      // view is destroyed, so it is not added twice when the view is recreated.
      this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), this.backPressedCallback);
   }

   public final void destroyWebView(BrowserWebView webView, boolean clearData) {
      // The listener is detached first so the WebView makes no callbacks into the fragment while
      // it is being torn down.
      webView.setListener(null);
      if(clearData) {
         // The clearData branch wipes history, the cache including disk files, form data and SSL
         // choices. It also wipes every cookie, all web storage, and the saved form and HTTP auth
         // data. The cookie, storage and database stores are process-wide, so this affects every
         // WebView in the app.
         webView.stopLoading();
         webView.clearHistory();
         webView.clearCache(true);
         webView.clearFormData();
         webView.clearSslPreferences();
         CookieManager cookieManager = CookieManager.getInstance();
         cookieManager.removeAllCookies(null);
         // flush writes the cookie removal to persistent storage straight away instead of waiting
         // for the next periodic save.
         cookieManager.flush();
         WebStorage.getInstance().deleteAllData();
         WebViewDatabase database = WebViewDatabase.getInstance(webView.getContext());
         database.clearFormData();
         database.clearHttpAuthUsernamePassword();
      }

      // The WebView is removed from its parent before destroy, so the view hierarchy never holds a
      // destroyed view. A parent that is not a ViewGroup is skipped.
      ViewParent parent = webView.getParent();
      ViewGroup group;
      if(parent instanceof ViewGroup) {
         group = (ViewGroup)parent;
      } else {
         group = null;
      }

      if(group != null) {
         group.removeView(webView);
      }

      webView.destroy();
      // Set to null so the null checks elsewhere treat the browser as gone.
      this.webView = null;
   }

   public final ActionOwner getBrowserViewModel() {
      // Resolves the delegate and casts the result to ActionOwner on each call.
      return (ActionOwner)this.browserViewModel.getValue();
   }

   public final void hideKeyboard() {
      // Does nothing when there is no host context, no input method service, or a service that is
      // not an InputMethodManager.
      Context context = this.getHostContext();
      if(context != null) {
         Object systemService = context.getSystemService("input_method");
         if(systemService != null) {
            InputMethodManager manager;
            if(systemService instanceof InputMethodManager) {
               manager = (InputMethodManager)systemService;
            } else {
               manager = null;
            }

            if(manager != null) {
               BrowserBinding binding = this.binding;
               binding.getClass();
               // The root's window token identifies the window whose keyboard is hidden, so a
               // binding must exist at this point.
               manager.hideSoftInputFromWindow(binding.root.getWindowToken(), 0);
            }
         }
      }
   }

   // Hides the URL editor and shows the URL pill in its place.
   public final void collapseUrlEdit() {
      BrowserBinding binding = this.binding;
      binding.getClass();
      View urlEdit = binding.urlEdit;
      // Acts only while the editor is VISIBLE (0). It then sets the editor and its submit button
      // to GONE (8) and the pill to VISIBLE, so a second call does nothing.
      if(urlEdit.getVisibility() == 0) {
         urlEdit.setVisibility(8);
         binding.urlSubmitButton.setVisibility(8);
         binding.urlPill.setVisibility(0);
         this.hideKeyboard();
      }
   }

   // Wraps the host context once so that injected dependencies see the fragment's component.
   public final void initializeComponentContext() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new FragmentContext(context, this);
         this.getContextFixEnabled = ContextFix.isEnabled(super.getContext());
      }
   }

   public final void requestNotificationPermission2() {
      // Requires the host activity to be a MainActivity that is also a PermissionHost; any other
      // host fails the casts.
      ActionOwner viewModel = this.getBrowserViewModel();
      NavigationHelper helper = ((MainActivity)(PermissionHost)this.requireActivity()).navigationHelper;
      MethodReference request = new MethodReference(1, (PermissionHost)this.requireActivity(), PermissionHost.class, "requestNotificationPermission", "requestNotificationPermission(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)3);
      helper.getClass();
      // The request runs in the view model's scope rather than the view's, so a view torn down
      // while the permission prompt is open does not cancel it.
      Coroutines.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new PermissionRequestCoroutine(viewModel, helper, request, null, (byte)3), 3);
   }

   // Drops the current page and updates the controls for the given VPN status.
   public final void showConnectionStatus(unnamed.StripStatus status, boolean browsingEnabled) {
      BrowserBinding binding = this.binding;
      binding.getClass();
      TextView captionView = binding.captionView;
      AppCompatEditText searchField = binding.searchField;
      // Any open page is destroyed with clearData true, so every change of connection status
      // starts from empty web storage.
      BrowserWebView webView = this.webView;
      if(webView != null) {
         this.destroyWebView(webView, true);
      }

      this.pendingTarget = null;
      this.suspended = false;
      // The location row is shown as active only for a StripStatusConnected status.
      binding.locationRow.setActive(status instanceof unnamed.StripStatusConnected);
      binding.statusStrip.setStatus(status);
      searchField.setEnabled(browsingEnabled);
      // When browsing is disabled, the field is turned off, shows the lock icon at its start and
      // loses any typed text. Passing 0 as the drawable removes the icon again when browsing is
      // enabled.
      searchField.setCompoundDrawablesRelativeWithIntrinsicBounds(browsingEnabled ? 0 : com.milator.android.R.drawable.ic_lock, 0, 0, 0);
      if(!browsingEnabled) {
         Editable text = searchField.getText();
         if(text != null) {
            text.clear();
         }
      }

      captionView.setText(browsingEnabled ? com.milator.android.R.string.browser_caption_ready : com.milator.android.R.string.browser_caption_locked);
      // The gravity values are Gravity.START for the ready caption and Gravity.CENTER for the
      // locked caption.
      captionView.setGravity(browsingEnabled ? 8388611 : 17);
   }

   public final void submitSearchOrUrl(String input) {
      try {
         this.hideKeyboard();
         ActionOwner viewModel = this.getBrowserViewModel();
         SearchPolicy.INSTANCE.getClass();
         // Surrounding whitespace is trimmed, so input made of spaces only becomes empty and the
         // method returns without doing anything.
         String query = StringHelpers.trim(input).toString();
         Object target;
         if(query.length() == 0) {
            target = null;
         } else if(UrlPatterns.WITH_SCHEME.matches(query)) {
            target = new UrlTarget(query, query);
         } else if(UrlPatterns.BARE_HOST.matches(query)) {
            String url = "https://".concat(query);
            target = new UrlTarget(query, url);
         } else {
            // Anything else becomes a search. The query is URL-encoded as UTF-8 and placed into
            // the format string, so "cats and dogs" is sent as "cats+and+dogs".
            Object[] args = new Object[1];
            (args[0] = URLEncoder.encode(query, CharsetConstants.UTF_8.name())).getClass();
            String searchUrl = String.format("https://duckduckgo.com/?q=%s", Arrays.copyOf(args, 1));
            target = new SearchTarget(query, searchUrl);
         }

         if(target == null) {
            return;
         }

         unnamed.ConnectionWatch connectionState = viewModel.connectionState;
         connectionState.getClass();
         // The connection check comes after classification, so input sent while the VPN state is
         // not connected is logged as a warning and dropped.
         if(!VpnStates.isConnected((VpnState)connectionState.state.getValue())) {
            Logger.instance.warn("submit while not connected is ignored");
            return;
         }

         Logger.instance.debug("target=" + target);
         Analytics analytics = viewModel.analytics;
         boolean isUrl = target instanceof UrlTarget;
         analytics.getClass();
         // The analytics event records whether the target was a URL; search targets log false.
         Analytics.logEvent(analytics, "browser_search_submit", new SubmitParams(isUrl, null), 2);
         // The submit coroutine runs in the view model's scope, so navigation is not cancelled by
         // a view teardown.
         Coroutines.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new SearchSubmitCoroutine(viewModel, target, null, (byte)1), 3);
      } catch(Throwable thrown) {
         // URLEncoder.encode declares a checked exception; sneakyThrow passes it and any other
         // Throwable on unchanged without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on componentManagerLock means at most one holder is built, even
      // when threads race on first use.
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
      // Wraps the superclass's default factory with this fragment, so view models created through
      // it can use the fragment's component.
      return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // With no base context and the fix disabled, the fragment reports no context. Otherwise the
      // wrapper is returned, and after a detach that is the one made earlier.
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
      // Fails when an existing wrapper belongs to an activity other than the one now attaching.
      Helpers.checkState(wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if(!this.injected) {
         this.injected = true;
         // The generated injector has nothing to inject into this fragment.
         ((BrowserGeneratedInjector)this.generatedComponent()).getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      // Unlike the Activity overload, this one calls the superclass before setting up the wrapper.
      super.onAttach(context);
      this.initializeComponentContext();
      if(!this.injected) {
         this.injected = true;
         ((BrowserGeneratedInjector)this.generatedComponent()).getClass();
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original Throwable is thrown unchanged. The
      // RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
