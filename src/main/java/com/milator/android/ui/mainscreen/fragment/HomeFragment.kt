/*
 * Drives the VPN home screen: it binds the layout, forwards user actions (location pick, favorite,
 * VPN button, safe-browsing switch, menu) to HomeViewModel, and renders the view model's LiveData
 * into the location selector, IP panel, speed indicators and a connection chronometer. A local
 * broadcast receiver, registered in onViewCreated and removed in onDestroyView, turns VPN engine
 * states into toasts, error dialogs, analytics events and automatic reconnect attempts. Starting a
 * connection goes startVpnConnection, then the VpnService consent screen if needed, then
 * onActivityResult, then either viewModel.connectVpn or the traffic-over screen when the data
 * limit is used up. The host activity must implement VpnStateHost and MainScreenCallbacks, since
 * onAttach casts to both.
 */
package com.milator.android.ui.mainscreen.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.CompoundButton
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.milator.android.R
import com.milator.android.ui.mainscreen.MainActivity
import com.milator.android.ui.mainscreen.payment.HomePaymentActivity
import com.milator.android.ui.mainscreen.traffic.TrafficOverActivity
import com.milator.android.ui.mainscreen.view.NetworkIndicatorView
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingActivity
import com.milator.android.vpn.service.UrbanSafeBrowsingService
import com.milator.domain.models.IPLocation
import com.milator.domain.models.Location
import databinding.FragmentHomeBinding
import dialogs.SafeBrowsingInfoDialog
import feedback.FeedbackIntentBuilder
import format.formatBytes
import host.MainScreenCallbacks
import host.VpnStateHost
import java.util.HashSet
import logging.Logger
import menu.OverflowMenuHelper
import prompt.AppPrompt
import tracking.SafeBrowsingTracker
import viewmodel.HomeViewModel

/**
 * Holds the retry counter, the set of handled error states and the error-dialog flag as instance
 * fields, so they persist across view re-creation as long as the fragment instance lives.
 */
class HomeFragment : BaseFragment() {
    
    /**
     * Assigned in onAttach by casting the host context; receives onVpnStarted/onVpnStopped calls
     * from the vpnRunning observer and from onActivityResult.
     */
    private lateinit var activity: VpnStateHost
    private lateinit var activityListener: MainScreenCallbacks
    /**
     * Non-null only between onCreateView and onDestroyView; the binding accessor below throws if
     * it is used outside that window, for example from a late callback.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    
    private val viewModel: HomeViewModel by viewModels()
    
    /**
     * Guards showRateDialog so the rate prompt appears at most once per fragment instance, even
     * when the view is recreated and initializeHomeView runs again.
     */
    private var rateDialogShown = false
    private var safeBrowsingEnabled = false
    /**
     * True when no error dialog is on screen; showErrorDialog sets it false before showing and
     * only the dialog's dismiss listener sets it back, so repeated error broadcasts do not stack
     * dialogs.
     */
    private var errorDialogDismissed = true
    /**
     * Number of automatic reconnects made after CONNECT_RETRY_MAX; reset to 0 when the view is
     * initialised and when a location argument is handled.
     */
    private var retryCount = 0
    /**
     * Remembers which state keywords (CONNECT_RETRY_MAX, ABORT, ERROR, CONNECTED) were already
     * acted on, so a state broadcast repeatedly is logged and reported once; startVpnConnection
     * clears it, so the de-duplication lasts for one connection attempt.
     */
    private val retryStates = HashSet<String>()
    /**
     * Connection start time from the view model's connectionBaseTime; it is passed to
     * Chronometer.setBase, which expects a value in the SystemClock.elapsedRealtime time base.
     */
    private var baseTime: Long = 0L
    private val menuHelper = OverflowMenuHelper()
    
    /**
     * Reads the "state" and "message" extras of each local broadcast and runs the first matching
     * branch; most branches return early, so at most one error dialog, toast or connected event
     * results from a single broadcast.
     */
    private val vpnStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val state = intent.getStringExtra("state")
            val message = intent.getStringExtra("message")

            // Handle connection error issues
            if (state.equals("EXITING") && message != null && message.contains("auth-failure")) {
                // Only an EXITING state whose message contains auth-failure lands here; it does
                // not return, so the same broadcast is still checked against the retry and other
                // branches below.
                FirebaseCrashlytics.getInstance().log("E/VPN_ERROR_EXITING: State: $state message: $message")
                showErrorDialog(R.string.unable_to_connect)
                analytics.logEvent("vpn_auth_failure")
            }

            // Handle retry mechanism
            if (state != null && state.contains("CONNECT_RETRY_MAX")) {
                // Allows three automatic reconnects: with retryCount at 0, 1 and 2 a new
                // connection is started and the count becomes 1, 2, 3; the fourth
                // CONNECT_RETRY_MAX broadcast skips this block and gives up.
                if (retryCount < 3) {
                    Logger.tag("HomeFragment").info("Retrying another server. Try count: $retryCount")
                    retryCount++
                    showToastText(R.string.autoretry_trying_again)
                    startVpnConnection()
                    return
                }
                // Runs only after the retry budget is spent; once reported, later
                // CONNECT_RETRY_MAX broadcasts do nothing until startVpnConnection clears
                // retryStates.
                if (!retryStates.contains("CONNECT_RETRY_MAX")) {
                    retryStates.add("CONNECT_RETRY_MAX")
                    Logger.tag("HomeFragment").info("Retrying another server reached maximum retries, giving up.. ")
                    FirebaseCrashlytics.getInstance().log("E/CONNECT_RETRY_MAX: State: $state  message: $message")
                    reportVpnConnectError()
                    showErrorDialog(R.string.unable_to_connect)
                    analytics.logEvent("vpn_connect_retry_max")
                    return
                }
            } else {
                // Handle abort state
                if (state != null && state.contains("ABORT") && !retryStates.contains("ABORT")) {
                    // ABORT is tested before ERROR, so a state containing both words is treated as
                    // an abort and the ERROR branch is not reached.
                    retryStates.add("ABORT")
                    Logger.tag("HomeFragment").info("Received state ABORT: $state")
                    FirebaseCrashlytics.getInstance().log("E/VPN_ERROR_ABORT: State: $state message: $message")
                    reportVpnConnectError()
                    showErrorDialog(R.string.unable_to_connect)
                    analytics.logEvent("vpn_abort_error")
                    return
                }

                // Handle error state
                if (state != null && state.contains("ERROR") && !retryStates.contains("ERROR")) {
                    // Like ABORT, reported once per connection attempt; the error dialog itself is
                    // further limited by errorDialogDismissed.
                    retryStates.add("ERROR")
                    Logger.tag("HomeFragment").info("Received state ERROR: $state")
                    FirebaseCrashlytics.getInstance().log("E/VPN_ERROR: State: $state message: $message")
                    reportVpnConnectError()
                    showErrorDialog(R.string.unable_to_connect)
                    analytics.logEvent("vpn_error")
                    return
                }

                // Handle connected state
                if (state.equals("CONNECTED") && message != null && message.contains("SUCCESS")
                    && !retryStates.contains("CONNECTED")
                ) {
                    // Records the first successful CONNECTED/SUCCESS broadcast of a connection
                    // attempt so the vpn_connected event is logged once per attempt.
                    retryStates.add("CONNECTED")
                    analytics.logEvent("vpn_connected")
                    return
                }

                // Handle reconnecting state
                if (state.equals("RECONNECTING")) {
                    // Not de-duplicated through retryStates, so every RECONNECTING broadcast logs,
                    // reports a Crashlytics exception and shows a toast.
                    Logger.tag("HomeFragment").info("Received state RECONNECTING")
                    FirebaseCrashlytics.getInstance().log("E/VPN_RECONNECTING: State: $state message: $message")
                    reportVpnConnectError()
                    showToastText(R.string.reconnecting)
                    analytics.logEvent("vpn_reconnect")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All wiring lives in initializeHomeView, so it repeats each time the fragment's view is
        // recreated, including receiver registration, which onDestroyView undoes.
        initializeHomeView(view)
    }

    /**
     * Order matters here: the receiver is registered before observers can trigger startVpnEvent,
     * and setupPremiumLink sets the safe-browsing switch before its change listener is attached,
     * so that initial sync does not open settings.
     */
    private fun initializeHomeView(view: View) {
        // Reset retry count
        retryCount = 0
        
        // Register VPN state receiver
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(vpnStateReceiver, IntentFilter("UVPNMEssage"))
        
        // Track screen
        analytics.logScreen(requireActivity(), "Home screen")
        
        // Initialize safe browsing state
        viewModel.setSafeBrowsingServiceRunning(isSafeBrowsingServiceRunning())
        
        // Initialize toolbar overflow menu
        binding.toolbar.apply {
            // Menu item clicks are routed to openOverflowMenu, which returns true to mark the
            // click as handled.
            inflateMenu(R.menu.home_screen_menu)
            setOnMenuItemClickListener { openOverflowMenu(it) }
        }
        
        // Register observers for data
        observeViewModel(viewModel)
        
        // Set up location selector adapter
        viewModel.setLocationAdapter(binding.locationSelector.createAdapter())
        
        // Set up location selection and favorite interactions
        binding.locationSelector.setOnLocationSelectedListener { location -> onLocationSelected(location) }
        binding.favoriteButton.setOnClickListener { onFavoriteClick(it) }
        
        // Set up VPN control
        binding.vpnControlView.setVpnButtonClickListener { onVpnButtonClicked() }
        // The chronometer doubles as the status label: it shows the not-connected text until
        // onVpnActiveChanged sets its base and starts it.
        binding.chronometer.setText(getString(R.string.vpn_button_status_not_connected))
        // Chronometer rewrites its own text on every tick, so the custom format must be reapplied
        // on each tick rather than once.
        binding.chronometer.setOnChronometerTickListener { formatChronometerText(it) }
        
        // Show the rate dialog once if needed
        if (!rateDialogShown && viewModel.shouldShowRateDialog()) {
            // Set before showing so a re-entry of this method during the same fragment lifetime
            // cannot show a second rate dialog.
            rateDialogShown = true
            showRateDialog()
        }
        
        // Handle incoming location argument
        handleLocationArgument()
        
        // Set up premium link
        setupPremiumLink()
        
        // Check if user has reached limit
        if (requireActivity().intent.getBooleanExtra(MainActivity.dataLimitReachedExtra, false)) {
            // The host activity's launch intent can carry the data-limit flag; in that case the
            // traffic-over screen opens right after the view is set up.
            Logger.tag("HomeFragment").debug("activity dataLimitNotReached the user has reached the maximum limit of mb per day")
            startTrafficOverActivity()
        }

        // payment button click listener
        val paymentButton = view.findViewById<View>(R.id.payment_button_home_id)
        paymentButton.setOnClickListener { openPaymentScreen(it) }

        // set click listener on home_premium_safebrowsing_button
        binding.ipPanel.getBtdHomePremiumSafebrowsingSwitch().setOnCheckedChangeListener { buttonView, isChecked ->
            onSafeBrowsingToggled(buttonView, isChecked)
        }

        // Both the info button and the info action open SafeBrowsingInfoDialog through
        // openSafeBrowsingInfo.
        binding.ipPanel.getBtdInfoHomePremiumSafebrowsing().setOnClickListener {
            onSafeBrowseInfoClick(it)
        }

        // Check if user has reached limit
        if (!viewModel.isWithinDataLimit()) {
            // Second data-limit check, this one asked of the view model; when both this and the
            // intent flag are true, startTrafficOverActivity runs twice.
            Logger.tag("HomeFragment").debug("dataLimitNotReached the user has reached the maximum limit of mb per day")
            startTrafficOverActivity()
        }
    }
    
    private fun observeViewModel(viewModel: HomeViewModel) {
        // Every observer uses viewLifecycleOwner, so callbacks stop when the view is destroyed and
        // never reach the nulled binding.
        viewModel.currentLocation.observe(viewLifecycleOwner) { updateCurrentLocation(it) }
        
        viewModel.locations.observe(viewLifecycleOwner) { updateLocationList(viewModel, it) }
        // Only caches the value; it takes effect the next time onVpnActiveChanged(true) starts the
        // chronometer, so the base should arrive before the active state does.
        viewModel.connectionBaseTime.observe(viewLifecycleOwner) { baseTime = it }
        // The event value is ignored; any emission starts the consent-then-connect flow.
        viewModel.startVpnEvent.observe(viewLifecycleOwner, Observer { startVpnConnection() })
        viewModel.signalLevel.observe(viewLifecycleOwner) { updateNetworkSpeedPanel(it) }
        viewModel.downloadSpeed.observe(viewLifecycleOwner) { updateDownloadSpeed(it) }
        viewModel.uploadSpeed.observe(viewLifecycleOwner) { updateUploadSpeed(it) }
        viewModel.realIpLocation.observe(viewLifecycleOwner) { setIpLocation(it) }
        viewModel.vpnIpLocation.observe(viewLifecycleOwner) { refreshIpLocation(it) }
        viewModel.uptime.observe(viewLifecycleOwner) { updateVpnUptime(viewModel, it) }
        viewModel.vpnActive.observe(viewLifecycleOwner) { onVpnActiveChanged(it) }
        viewModel.vpnRunning.observe(viewLifecycleOwner) { setActivityVpnState(it) }
        viewModel.statusMessage.observe(viewLifecycleOwner) { showStatusMessage(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }
    }
    
    /**
     * Selects the location passed in the fragment arguments, if any, and then drops the argument.
     */
    private fun handleLocationArgument() {
        retryCount = 0
        arguments?.let { args ->
            val locationId = args.getInt("locationId", -1)
            // -1 is the default for a missing key, so only ids of 0 or more trigger a selection.
            if (locationId >= 0) {
                viewModel.selectLocation(locationId)
            }
            // Removing the key means a recreated view, which sees the same arguments bundle, does
            // not select the location again.
            args.remove("locationId")
        }
    }
    
    /**
     * Syncs the safe-browsing switch with the running service and shows or hides the premium,
     * feedback, DNS and off/on labels by subscription state; views are found through the activity,
     * and any exception is sent to Crashlytics instead of crashing.
     */
    private fun setupPremiumLink() {
        try {
            // isScreenActive comes from BaseFragment; when it returns false nothing here changes,
            // including the switch state.
            if (isScreenActive()) {
                val premiumLinkHomeTextView = requireActivity().findViewById<AppCompatTextView>(R.id.premium_link_home_id)
                val premiumLinkDivider = requireActivity().findViewById<View>(R.id.premium_link_divider_id)
                val feedbackView = requireActivity().findViewById<AppCompatTextView>(R.id.tvFeedbackId)
                val tvHomeEnableDnsLink = requireActivity().findViewById<AppCompatTextView>(R.id.tvHomeEnableDnsLink)
                val offLabel = requireActivity().findViewById<AppCompatTextView>(R.id.tvOff)
                
                // Update safe browsing enabled state
                safeBrowsingEnabled = isSafeBrowsingServiceRunning()
                // CompoundButton calls its change listener only when the checked value actually
                // changes, so this triggers onSafeBrowsingToggled only if the service state
                // differs from the switch.
                binding.ipPanel.getBtdHomePremiumSafebrowsingSwitch().isChecked = safeBrowsingEnabled
                viewModel.setSafeBrowsingSwitchChecked(safeBrowsingEnabled)
                
                // Configure UI based on premium status
                if (!viewModel.isPremium()) {
                    // For non-premium users, an expired subscription shows the expired text and
                    // the feedback view, otherwise the DNS link is shown and feedback hidden.
                    if (viewModel.isPremiumExpired()) {
                        premiumLinkHomeTextView.setText(R.string.premium_link_expired)
                        feedbackView.visibility = View.VISIBLE
                    } else {
                        tvHomeEnableDnsLink.visibility = View.VISIBLE
                        feedbackView.visibility = View.GONE
                    }
                    
                    if (safeBrowsingEnabled) {
                        premiumLinkHomeTextView.visibility = View.GONE
                        offLabel.setText(R.string.main_safe_browsing_on)
                    } else {
                        offLabel.visibility = View.VISIBLE
                        premiumLinkHomeTextView.visibility = View.VISIBLE
                    }
                    
                    // This runs after the expired check, so in the non-premium path the feedback
                    // view ends up visible either way and opens HomePaymentActivity when tapped.
                    premiumLinkDivider.visibility = View.VISIBLE
                    feedbackView.visibility = View.VISIBLE
                    
                    feedbackView.setOnClickListener { openPaymentActivity(it) }
                } else {
                    // Premium users see none of the upsell views; the divider keeps whatever
                    // visibility it already had.
                    premiumLinkHomeTextView.visibility = View.GONE
                    tvHomeEnableDnsLink.visibility = View.GONE
                    offLabel.visibility = View.GONE
                    feedbackView.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // The log line is written before the exception so the Crashlytics report carries
            // context about where it came from.
            FirebaseCrashlytics.getInstance().log("Failed to setupPremiumLink in home screen")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
    
    private fun updateCurrentLocation(location: Location) {
        binding.locationSelector.setCurrentLocation(location)
        // Keeps the favorite button state in step with the location now shown.
        binding.favoriteButton.setFavorite(location.getInFavorites())
    }
    
    private fun updateLocationList(viewModel: HomeViewModel, list: List<Location>) {
        binding.locationSelector.setLocations(list, viewModel.selectedLocationId)
    }
    
    private fun setIpLocation(location: IPLocation) {
        binding.ipPanel.showRealIp(location.getIp(), location.getCountry())
    }
    
    private fun refreshIpLocation(location: IPLocation) {
        binding.ipPanel.showVpnIp(location.getIp(), location.getCountry())
    }
    
    private fun updateNetworkSpeedPanel(speed: Float) {
        binding.networkIndicators.setLevel(speed)
    }
    
    private fun updateDownloadSpeed(bytes: Long) {
        updateIndicatorSpeed(binding.networkIndicators.getDownloadView(), bytes)
    }
    
    private fun updateUploadSpeed(bytes: Long) {
        updateIndicatorSpeed(binding.networkIndicators.getUploadView(), bytes)
    }
    
    private fun updateIndicatorSpeed(indicatorView: NetworkIndicatorView, bytes: Long) {
        val speedProvider = formatBytes(bytes)
        // One decimal in the default locale, so 12.34 becomes "12.3", or "12,3" in a locale that
        // uses a decimal comma.
        indicatorView.setValue(String.format("%.1f", speedProvider.value))
        // Appends "ps" to the unit from formatBytes, so a unit "KB" is shown as "KBps".
        indicatorView.setUnit(speedProvider.unit + "ps")
    }
    
    private fun updateVpnUptime(viewModel: HomeViewModel, uptime: Long) {
        // No uptime update is shown while the premium subscription is expired.
        if (!viewModel.isPremiumExpired()) {
            binding.ipPanel.showUptime(uptime, viewModel.isPremium())
        }
    }
    
    private fun onVpnActiveChanged(active: Boolean) {
        binding.vpnControlView.setVpnActive(active)
        Logger.tag("HomeFragment").debug("vpnControlView setActive $active")

        // Starting requires baseTime to be set already; the chronometer then counts from that
        // base, not from the moment this runs.
        if (active) {
            binding.chronometer.apply {
                setBase(baseTime)
                start()
            }
        } else {
            binding.chronometer.apply {
                // Stopping does not reset the text, so the not-connected label must be set
                // explicitly afterwards.
                stop()
                setText(getString(R.string.vpn_button_status_not_connected))
            }
        }
    }
    
    /**
     * Forwards the running state to the host activity through the VpnStateHost interface set in
     * onAttach.
     */
    private fun setActivityVpnState(active: Boolean) {
        if (active) {
            activity.onVpnStarted()
        } else {
            activity.onVpnStopped()
        }
    }
    
    private fun showStatusMessage(message: String) {
        showMessageText(message)
    }
    
    private fun showErrorMessage(message: String) {
        showErrorMessageText(message)
    }
    
    /**
     * The tapped toolbar item is reported to the view model before the popup opens; the popup's
     * own selection is reported again through handleMenuSelection.
     */
    private fun openOverflowMenu(menuItem: MenuItem): Boolean {
        analytics.logScreen(requireActivity(), "Menu screen")
        
        viewModel.onMenuItemSelected(menuItem.itemId)

        menuHelper.show(
            requireActivity(),
            layoutInflater,
            binding.toolbar,
            viewModel.isPremium(),
            viewModel.isSafeBrowsingOnboarded(),
            analytics,
            childFragmentManager
        ) { selectedItem ->
            handleMenuSelection(selectedItem)
        }

        // Returning true consumes the click so the toolbar does no further menu handling.
        return true
    }

    private fun shareFeedback() {
        FeedbackIntentBuilder.from(requireActivity())
            .setRecipient(viewModel.feedbackEmail)
            .setSubject(getString(R.string.fixer_tuoitre_string))
            .start()
    }
    
    private fun onSafeBrowseInfoClick(view: View) {
        openSafeBrowsingInfo()
    }
    
    /**
     * The popup is dismissed before the view model acts on the choice.
     */
    private fun handleMenuSelection(item: Int) {
        menuHelper.dismiss()
        viewModel.onMenuItemSelected(item)
    }
    
    private fun onLocationSelected(location: Location) {
        analytics.logEventWithParams(
            "home_on_location_selected",
            bundleOf(
                "location" to location.getDisplayName(),
                "isoCode" to location.getIsoCode(),
                "premium" to location.isPremiumLocation()
            )
        )
        
        // Premium locations are locked for non-premium users: the upsell opens and the current
        // selection does not change.
        if (location.isPremiumLocation() && !viewModel.isPremium()) {
            openPremium()
        } else {
            viewModel.selectLocation(location.getId())
        }
    }
    
    private fun onFavoriteClick(view: View) {
        toggleFavoriteLocation()
    }
    
    private fun onVpnButtonClicked() {
        viewModel.toggleVpnConnection()
    }
    
    /**
     * Chronometer text is MM:SS below an hour and H:MM:SS after it; for example "05:32" becomes
     * "00 : 05 : 32" and "1:05:32" becomes "1 : 05 : 32", and any other shape shows the
     * not-connected text.
     */
    private fun formatChronometerText(chronometer: Chronometer) {
        val time = chronometer.getText()
        val parsedTime = time.split(":")
        
        val formattedTime = when (parsedTime.size) {
            // The hour field is padded as "00" only in the two-part case; three-part text keeps
            // the chronometer's own hour digits.
            2 -> String.format("00 : %s : %s", parsedTime[0], parsedTime[1])
            3 -> String.format("%s : %s : %s", parsedTime[0], parsedTime[1], parsedTime[2])
            else -> getString(R.string.vpn_button_status_not_connected)
        }
        
        chronometer.setText(formattedTime)
    }
    
    private fun openPaymentScreen(view: View) {
        // Missing values fall back to -1 and empty strings, so the payment destination receives
        // every key even when no location or real IP is known yet.
        val locationId = viewModel.currentLocation.value?.getId() ?: -1
        val realIp = viewModel.realIpLocation.value?.getIp() ?: ""
        val realIsoCode = viewModel.realIpLocation.value?.getCountry() ?: ""
        
        findNavController().navigate(
            R.id.action_Home_to_Payment,
            bundleOf(
                "locationId" to locationId,
                "realIp" to realIp,
                "realISOCode" to realIsoCode
            ),
            navigationOptions.build()
        )
    }
    
    /**
     * Android lets only the user turn an accessibility service on or off, so both directions end
     * in the system accessibility settings; only a user who has not finished onboarding is sent to
     * SafeBrowsingActivity instead.
     */
    private fun onSafeBrowsingToggled(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            analytics.logEvent("safebrowsing_main-screen_enable_pressed")
            // Enable safe browsing
            if (viewModel.isSafeBrowsingOnboarded()) {
                openAccessibilitySettings()
            } else {
                startSafeBrowsingActivity()
            }
            Logger.tag("HomeFragment").warn("btd_home_premium_safebrowsing_switch on- true")
        } else {
            analytics.logEvent("safebrowsing_main-screen_pressed")

            // Disable safe browsing - open accessibility settings
            openAccessibilitySettings()
            Logger.tag("HomeFragment").warn("btd_home_premium_safebrowsing_switch off-  false")
        }
    }
    
    private fun openSafeBrowsingInfo() {
        analytics.logEvent("safebrowse_info_pressed_from_safebrowse_screen")
        // Shown on the child fragment manager so the dialog is tied to this fragment's lifetime.
        SafeBrowsingInfoDialog().e2(childFragmentManager, "HomeFragment")
    }
    
    private fun requestNotificationPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // Asked only when not yet granted; the result callback is not handled in this class.
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1987)
        }
    }
    
    private fun startSafeBrowsingActivity() {
        startActivity(Intent(requireActivity(), SafeBrowsingActivity::class.java))
    }
    
    private fun startTrafficOverActivity() {
        startActivity(Intent(requireActivity(), TrafficOverActivity::class.java))
    }

    /**
     * Falls back first to general settings and then to a toast, so a device without an
     * accessibility settings screen still gives the user a hint.
     */
    private fun openAccessibilitySettings() {
        try {
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            Logger.tag("HomeFragment").warn("btd_home_premium_safebrowsing_switch 2222")
        } catch (e: Exception) {
            analytics.logEvent("safebrowse_accessibility_settings_not_found")
            Logger.tag("HomeFragment").error(e, "Can't open ACTION_ACCESSIBILITY_SETTINGS ")
            // Any failure of the first intent, not only a missing activity, leads to the general
            // settings attempt.
            openGeneralSettings()
        }
    }
    
    /**
     * The help toast is shown only when the settings screen opened; if even that fails, a
     * can't-enable message is shown instead.
     */
    private fun openGeneralSettings() {
        try {
            startActivity(Intent(Settings.ACTION_SETTINGS))
            showToast(R.string.enable_safe_browsing_help)
        } catch (e: Exception) {
            analytics.logEvent("safebrowse_general_settings_not_found")
            showToast(R.string.usa_cant_enable_safe_browse_text)
        }
    }
    
    private fun toggleFavoriteLocation() {
        // Does nothing until the view model has a current location.
        val location = viewModel.currentLocation.value ?: return
        // The event name reflects the state before toggling, so a location already in favorites
        // logs home_remove_from_favorites.
        val eventName = if (location.getInFavorites()) {
            "home_remove_from_favorites"
        } else {
            "home_add_to_favorites"
        }
        
        analytics.logEventWithParams(
            eventName,
            bundleOf(
                "location" to location.getDisplayName(),
                "isoCode" to location.getIsoCode(),
                "premium" to location.isPremiumLocation()
            )
        )
        
        viewModel.toggleFavorite(location)
    }
    
    /**
     * Starts a connection attempt: clears the per-attempt state set, then either asks the user for
     * VPN consent or goes straight to onActivityResult; both paths meet there.
     */
    private fun startVpnConnection() {
        try {
            // Clearing here lets ABORT, ERROR, CONNECTED and CONNECT_RETRY_MAX be handled again
            // for the new attempt.
            retryStates.clear()
            
            context?.applicationContext?.let { appContext ->
                val intent = VpnService.prepare(appContext)
                // VpnService.prepare returns an Intent when the user still has to approve this app
                // as VPN, and null when it is already approved.
                if (intent != null) {
                    @Suppress("DEPRECATION")
                    startActivityForResult(intent, 0)
                    analytics.logScreen(requireActivity(), "Connection request screen")
                } else {
                    // Already approved, so the consent result is simulated as RESULT_OK with no
                    // data to reuse the same connect path.
                    onActivityResult(0, Activity.RESULT_OK, null)
                }
            }
        } catch (e: NullPointerException) {
            Logger.logException(e)
        }
    }
    
    private fun openPlayStore() {
        val uri = Uri.parse("market://details?id=${context?.packageName}")
        val goToMarketIntent = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store out of the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
        // opens it as its own task.
        goToMarketIntent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )

        try {
            startActivity(goToMarketIntent)
        } catch (e: ActivityNotFoundException) {
            // The web fallback is not wrapped in a try, so an ActivityNotFoundException here
            // propagates.
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${context?.packageName}"))
            )
        }
    }
    
    /**
     * Throwing and catching a new Exception gives Crashlytics a non-fatal report with a stack
     * trace pointing at the caller.
     */
    private fun reportVpnConnectError() {
        try {
            throw Exception("VPN Connect Issue")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
    
    private fun showToast(@StringRes messageID: Int) {
        Toast.makeText(getActivity()?.applicationContext, messageID, Toast.LENGTH_LONG).show()
    }
    
    private fun showErrorDialog(@StringRes messageID: Int) {
        Logger.tag("HomeFragment").info("Showing error dialog!")
        
        // Only one error dialog at a time; further requests are logged and dropped while one is
        // open.
        if (!errorDialogDismissed) {
            Logger.tag("HomeFragment").warn("Dialog not dismissed, not showing another one!")
            return
        }
        
        val dialog = getActivity()?.let {
            AlertDialog.Builder(it)
                .setMessage(messageID)
                .setOnDismissListener { dialogInterface -> onErrorDialogDismissed(dialogInterface) }
                .create()
        }
        
        // Set before show, and reset only by onErrorDialogDismissed through the dialog's dismiss
        // listener.
        errorDialogDismissed = false
        dialog?.show()
    }
    
    private fun onErrorDialogDismissed(dialog: DialogInterface) {
        errorDialogDismissed = true
    }
    
    /**
     * The builder is created and the shown event logged only when an activity is attached; with no
     * activity nothing is shown.
     */
    private fun showRateDialog() {
        val dialog = getActivity()?.let { context ->
            AlertDialog.Builder(context).apply {
                // Logged while the builder is configured, before show is called.
                analytics.logEvent("rate_dialog_shown")
                
                setTitle(R.string.new_in_rate_title)
                setMessage(R.string.new_in_rate_content)
                
                setPositiveButton(R.string.new_in_rating_yes) { dialog, id -> rateGoToPlayStore(dialog, id) }
                setNegativeButton(R.string.new_in_rating_not_now) { dialog, id -> rateDismiss(dialog, id) }
                setNeutralButton(R.string.new_in_rating_sendfeedback) { dialog, id -> rateSendFeedback(dialog, id) }
            }
        }?.create()
        
        dialog?.show()
    }
    
    /**
     * Accepting marks the prompt as handled in the view model before leaving for the store.
     */
    private fun rateGoToPlayStore(dialog: DialogInterface, id: Int) {
        analytics.logEvent("rate_dialog_go_to_playstore")
        viewModel.onRateDialogAccepted()
        openPlayStore()
    }
    
    private fun rateSendFeedback(dialog: DialogInterface, id: Int) {
        analytics.logEvent("rate_dialog_sendfeedback")
        shareFeedback()
        viewModel.onRateDialogAccepted()
    }
    
    /**
     * Not now is reported as a dismissal, which is distinct from the accept paths for the store
     * and feedback buttons.
     */
    private fun rateDismiss(dialog: DialogInterface, id: Int) {
        analytics.logEvent("rate_dialog_dismiss")
        viewModel.onRateDialogDismissed()
    }
    
    private fun openPaymentActivity(view: View) {
        startActivity(Intent(requireActivity(), HomePaymentActivity::class.java))
    }
    
    private fun showToastText(@StringRes message: Int) {
        Toast.makeText(getActivity()?.applicationContext, getText(message), Toast.LENGTH_LONG).show()
    }
    
    /**
     * Checks the service state with the current context, which is null when the fragment is
     * detached.
     */
    private fun isSafeBrowsingServiceRunning(): Boolean {
        return UrbanSafeBrowsingService.isRunning(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initializeHomeView so broadcasts stop reaching this view
        // once it is gone.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(vpnStateReceiver)
        // Nulling releases the view hierarchy; the binding accessor throws from here until the
        // next onCreateView.
        _binding = null
    }
    
    override fun onResume() {
        super.onResume()
        // Runs every resume so premium status or safe-browsing changes made on other screens, such
        // as system settings, show here.
        setupPremiumLink()
        viewModel.onHomeResumed()
        
        val isRunning = isSafeBrowsingServiceRunning()
        viewModel.refreshSafeBrowsingState()

        // The tracker receives the service state read at the start of this resume.
        SafeBrowsingTracker.setServiceRunning(isRunning)
        SafeBrowsingTracker.setAnalytics(analytics)
        
        viewModel.refreshAppPromptState()
        
        if (viewModel.shouldShowAppPrompt()) {
            AppPrompt.show(requireActivity())
        }
        
        // Set after the prompt check using the value read earlier in this method.
        viewModel.setSafeBrowsingServiceRunning(isRunning)
        requireActivity().invalidateOptionsMenu()
    }
    
    /**
     * Called both by the system after the consent screen and directly by startVpnConnection; the
     * request code is not inspected, so the outcome depends on resultCode and the data limit.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        setupPremiumLink()
        
        // RESULT_OK means the user approved the VPN, or prepare returned null because it was
        // already approved.
        if (resultCode == Activity.RESULT_OK) {
            // Connects only while within the data limit; otherwise the host is told the VPN
            // stopped and the traffic-over screen opens.
            if (viewModel.isWithinDataLimit()) {
                viewModel.connectVpn()
                requestNotificationPermission()
            } else {
                activity.onVpnStopped()
                startTrafficOverActivity()
            }
        } else {
            // Consent declined or cancelled, so the host is told the VPN is not running.
            activity.onVpnStopped()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement both VpnStateHost and MainScreenCallbacks, or these casts throw
        // ClassCastException during attach.
        activity = context as VpnStateHost
        activityListener = context as MainScreenCallbacks
    }
}
