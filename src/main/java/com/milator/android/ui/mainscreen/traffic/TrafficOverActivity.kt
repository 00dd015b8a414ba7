/*
 * Shows the screen a user reaches when their traffic is used up, and offers four actions: turn on
 * safe browsing in the system settings, open the payment screen, read a safe-browsing info dialog,
 * or skip. onCreate binds the layout, sets up the toolbar and fills the message with HTML built
 * from string and color resources. The public btd_ methods each take a View, the signature used by
 * click handlers set in a layout. All of them except skip log an analytics event. The
 * safe-browsing path falls back step by step from accessibility settings to general settings to a
 * toast.
 */
package com.milator.android.ui.mainscreen.traffic

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.View
import android.widget.TextView
import android.widget.Toast
import analytics.AnalyticsTracker
import com.milator.android.R
import com.milator.android.ui.mainscreen.payment.HomePaymentActivity
import databinding.ActivityTrafficOverBinding
import dialog.SafeBrowsingInfoDialog
import np.NPFog
import util.EdgeToEdgeHelper

class TrafficOverActivity : BaseTrafficActivity() {
    private val tag = TrafficOverActivity::class.java.simpleName
    private lateinit var binding: ActivityTrafficOverBinding
    lateinit var analytics: AnalyticsTracker

    // Toast helper function
    private fun showToast(messageResId: Int) {
        Toast.makeText(applicationContext, messageResId, Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrafficOverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EdgeToEdgeHelper.enable(this)
        setupToolbar()
        setupMessageText()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            r(true)
            s(false)
        }
        // The toolbar's navigation icon acts like the back button by calling navigateBack.
        binding.toolbar.setNavigationOnClickListener { navigateBack(it) }
    }

    private fun setupMessageText() {
        // findViewById can return null if the layout has no such view; the safe call then leaves
        // the message text unset instead of crashing.
        findViewById<TextView>(NPFog.d(2116507346))?.let { messageText ->
            val htmlText = EdgeToEdgeHelper.buildTrafficOverMessage(
                R.string.traffic_is_over_msg,
                R.string.traffic_is_over_msg_safebrowsing_text_part1,
                R.string.traffic_is_over_msg_safebrowsing_text_part2,
                R.string.traffic_is_over_msg_go_to_premium_text_part1,
                R.string.traffic_is_over_msg_go_to_premium_text_part2,
                R.color.green,
                resources
            )
            // The built string is HTML markup, so it is parsed into styled text rather than shown
            // with its raw tags.
            messageText.text = Html.fromHtml(htmlText)
        }
    }

    private fun navigateBack(view: View) {
        onBackPressed()
    }

    /**
     * This is the second step of the fallback. On success the settings screen opens and an advice
     * toast follows it. If even the general Settings intent can't be started, the failure is
     * logged and the toast suggests another route instead.
     */
    fun openSystemSettings() {
        try {
            val settingsIntent = Intent(Settings.ACTION_SETTINGS)
            startActivity(settingsIntent)
            showToast(R.string.accessibility_service_settings_advice)
        } catch (exSettingsSkipped: Exception) {
            // Couldn't open settings at all
            analytics.logEvent("safebrowse_general_settings_not_found")
            showToast(R.string.accessibility_service_settings_advice_open_in_browser)
        }
    }

    /**
     * The event is logged before the launch is attempted, so every tap is counted whether or not
     * settings open. Any exception, such as no activity handling the intent, falls through to
     * openSystemSettings.
     */
    fun btd_enable_safe_browsing(view: View) {
        analytics.logEvent("Safebrowsing_Enable_trafficOver")
        try {
            val accessibilityIntent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            startActivity(accessibilityIntent)
        } catch (e: Exception) {
            // Accessibility settings not found
            analytics.logEvent("safebrowse_accessibility_settings_not_found")
            openSystemSettings()
        }
    }

    fun btd_go_to_premium(view: View) {
        analytics.logEvent("go_to_premium_from_traffic_activity")
        // This activity is not finished here, so going back from the payment screen returns to it.
        val paymentIntent = Intent(this, HomePaymentActivity::class.java)
        startActivity(paymentIntent)
    }

    fun btd_safe_browsing_info(view: View) {
        // The activity's class name serves as the fragment tag for the dialog.
        SafeBrowsingInfoDialog().show(supportFragmentManager, tag)
        analytics.logEvent("safebrowse_info_from_traffic_activity")
    }

    fun btd_skip(view: View) {
        // Skipping closes the screen without logging anything.
        finish()
    }
}
