package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import kotlin.jvm.functions.Function1;

/**
 * A two-variant Function1 whose six captured values mean different things per variant. Variant 0
 * takes a Context and builds a WebViewImpl with JavaScript enabled. Storage, file and content
 * access, form saving, geolocation, extra windows, caching and cookies are turned off, and zoom is
 * allowed. It then attaches listeners and runs a caller configurator, restoring saved state if
 * given. Any other variant takes LayoutCoordinates for a text field, stores them on the
 * SelectionController, updates toolbar and handle visibility, and sends the new text layout to the
 * active input session.
 */
public final class WebViewFactory implements Function1 {
    /**
     * 0 selects the web view builder, and any other value selects the text layout callback. The
     * fields are typed Object because each variant casts them differently.
     */
    public final byte variant;
    public final Object listener;
    public final boolean trafficAllowed;
    public final Object configurator;
    public final Object savedState;
    public final Object stateHolder;
    public final Object pendingState;

    public WebViewFactory(Object obj, boolean z, Object obj2, Object obj3, Object obj4, Object obj5, byte value) {
        this.variant = value;
        this.listener = obj;
        this.trafficAllowed = z;
        this.configurator = obj2;
        this.savedState = obj3;
        this.stateHolder = obj4;
        this.pendingState = obj5;
    }

    @Override
    public final Object invoke(Object obj) {
        final int requestType = this.variant;
        switch (requestType) {
            case 0: {
                WebViewListener webViewListener = (WebViewListener) listener;
                boolean trafficAllowed = this.trafficAllowed;
                Function1 configurator = (Function1) this.configurator;
                Bundle savedState = (Bundle) this.savedState;
                ValueHolder stateHolder = (ValueHolder) this.stateHolder;
                SavedWebState pendingState = (SavedWebState) this.pendingState;
                WebViewImpl webView = new WebViewImpl((Context) obj);
                webView.configured = true;
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(false);
                settings.setDatabaseEnabled(false);
                // 2 is WebSettings.LOAD_NO_CACHE, so resources are always fetched from the
                // network.
                settings.setCacheMode(2);
                settings.setSaveFormData(false);
                settings.setGeolocationEnabled(false);
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                settings.setSupportMultipleWindows(false);
                settings.setJavaScriptCanOpenWindowsAutomatically(false);
                settings.setMediaPlaybackRequiresUserGesture(true);
                // 1 is MIXED_CONTENT_NEVER_ALLOW, so secure pages do not load insecure
                // subresources.
                settings.setMixedContentMode(1);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setSupportZoom(true);
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
                // 2 is IMPORTANT_FOR_AUTOFILL_NO, which excludes the view from autofill.
                webView.setImportantForAutofill(2);
                webView.setSaveEnabled(false);
                // Cookie acceptance is a process-wide CookieManager setting, so it applies to
                // every WebView in the process.
                CookieManager.getInstance().setAcceptCookie(false);
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false);
                webView.setWebViewClient(new BrowserWebViewClient(webView));
                webView.setWebChromeClient(new WebChromeClientImpl(webView));
                webView.setDownloadListener(new DownloadToastListener(webView));
                webView.setListener(webViewListener);
                // The captured flag is passed negated.
                webView.setTrafficAllowed(!trafficAllowed);
                // The configurator runs after every default above, so it can override any of them.
                configurator.invoke(webView);
                // pendingState is published only when a saved Bundle exists and restoreState
                // returns a non-null list.
                if (savedState != null && webView.restoreState(savedState) != null) {
                    stateHolder.value = pendingState;
                }
                return webView;
            }
            default: {
                SelectionController controller = (SelectionController) listener;
                MutableState showCursorHandle = controller.showCursorHandle;
                boolean enabled = this.trafficAllowed;
                WindowInfo windowInfo = (WindowInfo) this.configurator;
                SelectionManager manager = (SelectionManager) this.savedState;
                TextFieldValue value = (TextFieldValue) this.stateHolder;
                OffsetMapping offsetMapping = (OffsetMapping) this.pendingState;
                // The new coordinates go on the controller first and are also copied into the
                // layout proxy, if there is one.
                LayoutCoordinates coordinates = controller.layoutCoordinates = (LayoutCoordinates) obj;
                TextLayoutProxy layoutProxy = controller.getLayoutProxy();
                if (layoutProxy != null) {
                    layoutProxy.innerCoordinates = coordinates;
                }
                // When disabled, only the coordinates are recorded, and handles, toolbar and input
                // session stay untouched.
                if (enabled) {
                    if (controller.getHandleState() == HandleState.Selection) {
                        // The toolbar shows only when showFloatingToolbar is true and the window
                        // has focus. Otherwise it is hidden.
                        if ((Boolean) controller.showFloatingToolbar.getValue() && ((WindowFocusInfo) windowInfo).isWindowFocused()) {
                            manager.showSelectionToolbar();
                        } else {
                            manager.hideSelectionToolbar();
                        }
                        boolean startVisible = SelectionHandles.isHandleVisible(manager, true);
                        controller.showSelectionHandleStart.setValue(startVisible);
                        boolean endVisible = SelectionHandles.isHandleVisible(manager, false);
                        controller.showSelectionHandleEnd.setValue(endVisible);
                        // In Selection state the cursor handle shows only when the selection is
                        // collapsed, meaning start equals end.
                        showCursorHandle.setValue(TextRange.isCollapsed(value.selection));
                    } else if (controller.getHandleState() == HandleState.Cursor) {
                        showCursorHandle.setValue(SelectionHandles.isHandleVisible(manager, true));
                    }
                    TextFieldHelpers.notifyFocusedRect(controller, value, offsetMapping);
                    TextLayoutProxy layoutProxy1 = controller.getLayoutProxy();
                    if (layoutProxy1 != null) {
                        TextInputSession session = controller.inputSession;
                        // The layout update needs a session, focus, attached inner coordinates and
                        // decoration coordinates. If any is missing, it is skipped.
                        if (session != null && controller.getHasFocus()) {
                            LayoutCoordinates innerCoordinates = layoutProxy1.innerCoordinates;
                            if (innerCoordinates != null && innerCoordinates.isAttached()) {
                                LayoutCoordinates decorationCoordinates = layoutProxy1.decorationCoordinates;
                                if (decorationCoordinates != null) {
                                    TextLayoutResult layoutResult = layoutProxy1.layoutResult;
                                    CoordinatesTransform transform = new CoordinatesTransform(innerCoordinates, (byte) 9);
                                    Rect innerBounds = LayoutUtils.boundsOf(innerCoordinates);
                                    // The inner bounds are also measured relative to the
                                    // decoration coordinates, so the session gets both rectangles.
                                    Rect decorationBounds = innerCoordinates.boundsRelativeTo(decorationCoordinates, false);
                                    // only the session that is currently active gets the layout update
                                    if (Objects2.isSame((TextInputSession) session.inputService.currentSession.get(), session)) {
                                        session.platformService.updateTextLayoutResult(value, offsetMapping, layoutResult, transform, innerBounds, decorationBounds);
                                    }
                                }
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
