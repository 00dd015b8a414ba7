package unnamed

import android.view.View
import com.milator.android.R
import com.milator.android.ui.main.browser.BrowserFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.combine

/**
 * The browser screen's view-lifecycle jobs, by kind. 1: shows the VPN's status and the open tab
 * (the status strip and overlay, the start page or the web view with the tab's page). 5: acts on
 * the view model's one-off events (back leaves the screen, start connects, stop disconnects, a
 * held submit opens the consent screen).
 */
class BrowserCoroutine(
    private val fragment: BrowserFragment,
    completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    /** The tab value the web view last loaded; a new value (even with the same address) loads again. */
    private var loaded: ActionValue? = null

    /** The launch's form (scope, continuation): runs [run] as that continuation's coroutine. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Runs run() in the caller's continuation without dispatch. The call returns
        // COROUTINE_SUSPENDED while run() is suspended.
        val body: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    suspend fun run() {
        val browser = fragment.getBrowserViewModel()
        // Every kind other than 1 collects the one-off events.
        if (kind == 1.toByte()) {
            // Starts null, so the first state is always shown.
            var shown: ConnectionState? = null
            // Fires on a change to either flow. A tab change alone skips the status and only shows
            // the tab again.
            combine(browser.vpn.stateFlow, browser.tabState) { state, tab -> state to tab }.collect { (state, tab) ->
                val binding = fragment.binding ?: return@collect
                val connected = VpnStates.isConnected(state)
                if (state != shown) {
                    shown = state
                    // Showing a status drops the page, so the tab is loaded again below.
                    loaded = null
                    val status = browser.stripStatus(state)
                    fragment.showConnectionStatus(status, connected)
                    binding.overlayStrip.setStatus(status)
                }
                // While the VPN is down, the start page shows and the open tab waits under the
                // overlay.
                showTab(browser, binding, if (connected) tab else null, connected)
            }
        } else {
            browser.eventFlow.collect { event ->
                when (event) {
                    // Back leaves the browser by popping its screen.
                    NavigateBack -> NavControllers.of(fragment).popBackStack()
                    SignalStart -> fragment.requestNotificationPermission2()
                    SignalStop -> browser.vpn.stopVpn()
                    // A submit is held until the insights question (the consent screen) is answered.
                    InsightsHoldEvent -> NavControllers.of(fragment).navigate(R.id.browser_consent_fragment)
                    else -> AppLog.logger.debug("event=$event")
                }
            }
        }
    }

    /** The start page while no tab is open (or the VPN is down), else the web view with the tab's page. */
    private fun showTab(browser: ActionOwner, binding: BrowserBinding, tab: ActionValue?, connected: Boolean) {
        // The overlay covers an open tab while the VPN is not connected.
        binding.vpnOverlay.visibility = if (!connected && browser.tabState.value != null) View.VISIBLE else View.GONE
        // With no tab: the start page shows, with no progress, an empty pill, back press off, and
        // the web view destroyed.
        if (tab == null) {
            binding.tabRoot.visibility = View.VISIBLE
            binding.webContainer.visibility = View.GONE
            binding.pageProgress.visibility = View.GONE
            binding.urlPill.text = ""
            fragment.backPressedCallback.setEnabled(false)
            fragment.webView?.let { fragment.destroyWebView(it, false) }
            // Cleared so that the next tab loads, even if it is the same value.
            loaded = null
            return
        }
        binding.tabRoot.visibility = View.GONE
        binding.webContainer.visibility = View.VISIBLE
        binding.urlPill.text = tab.url
        var webView = fragment.webView
        if (webView == null) {
            webView = BrowserWebView(binding.root.context)
            webView.setListener(PageListener(binding))
            binding.webContainer.addView(webView)
            fragment.webView = webView
            val saved = browser.savedWebState
            // Restoring instead of loading keeps the page's history. The saved state is used only
            // once.
            if (saved != null) {
                // The page the view showed before it went comes back with its history.
                browser.savedWebState = null
                webView.restoreState(saved)
                // Counts the restored page as loaded, so it is not loaded again over itself.
                loaded = tab
                return
            }
        }
        // A status change cleared loaded, so the page loads again after one.
        if (loaded !== tab) {
            loaded = tab
            webView.loadUrl(tab.url)
        }
    }

    /** The page's progress bar, address pill and back press follow the page. */
    private inner class PageListener(private val binding: BrowserBinding) : BrowserWebView.Listener {
        override fun onPageStarted(url: String) {
            // Visible from each page's start until it finishes.
            binding.pageProgress.visibility = View.VISIBLE
            binding.urlPill.text = url
        }

        override fun onProgress(progress: Int) {
            binding.pageProgress.progress = progress
        }

        override fun onPageFinished(url: String) {
            binding.pageProgress.visibility = View.GONE
            binding.urlPill.text = url
            // Rechecked as each page finishes: back presses go to the page only while it has an
            // earlier page.
            fragment.backPressedCallback.setEnabled(fragment.webView?.canGoBack() == true)
        }
    }
}
