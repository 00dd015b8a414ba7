/*
 * Decides which screen follows the payment step and, when no forward applies, hosts a pager of
 * payment fragments. onCreate loads the view model and may forward at once. routeToNextScreen
 * makes a similar choice later, falling back to routeGiftOrEula when the user is not logged in.
 * Each forward starts the target activity and finishes this one.
 */
package com.milator.android.ui.payment

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import util.enableEdgeToEdge
import base.BaseActivity
import com.google.firebase.installations.FirebaseInstallations
import com.milator.android.R
import com.milator.android.ui.eulascreen.EulaActivity
import com.milator.android.ui.giftscreen.GiftActivity
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingActivity
import com.milator.android.ui.splashscreen.SplashActivity
import adapter.PaymentPagerAdapter
import fragment.RefreshableFragment

class PaymentActivity : BaseActivity() {

    private lateinit var viewPager: ViewPager

    private val TAG = "PaymentActivity"

    override fun routeToNextScreen() {
        if (viewModel.getIsLoggedIn()) {
            if (viewModel.getNeedSafeBrowsing()) {
                openSafeBrowsingScreen()
            } else {
                openSplashScreen()
            }
        } else {
            routeGiftOrEula()
        }
    }

    /**
     * Veterans get an analytics event and go to the gift screen. The installation id is fetched
     * asynchronously and logged in a second event, so that listener may run after this activity
     * has finished. Everyone else is sent to the EULA screen.
     */
    fun routeGiftOrEula() {
        if (viewModel.isVeteran) {
            analytics.logEvent("gift_received_veteran")

            FirebaseInstallations.getInstance().id.addOnSuccessListener { token ->
                analytics.logEvent(
                    "gift_received_veteran_token", bundleOf(
                        "IID_TOKEN" to token
                    )
                )
            }

            openGiftScreen()
        } else {
            val intent = Intent(this@PaymentActivity, EulaActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load must run before the checks below, which read the view model.
        viewModel.load()

        // A veteran without a gift token goes to the gift screen ahead of the login check. Unlike
        // routeToNextScreen, a user who is neither logged in nor a veteran is not sent to the EULA
        // here; they stay and see the pager set up below.
        when {
            !viewModel.getHasGiftToken() && viewModel.isVeteran -> {
                openGiftScreen()
            }
            viewModel.getIsLoggedIn() -> {
                when {
                    viewModel.getNeedSafeBrowsing() -> {
                        openSafeBrowsingScreen()
                    }
                    else -> {
                        openSplashScreen()
                    }
                }

            }
        }

        analytics.setScreen(this, "Payment screen")
        setContentView(R.layout.activity_payment)

        enableEdgeToEdge()

        viewPager = findViewById(R.id.view_pager)
        viewPager.adapter = PaymentPagerAdapter(supportFragmentManager)
    }

    fun openGiftScreen() {
        val intent = Intent(this@PaymentActivity, GiftActivity::class.java)
        startActivity(intent)
        finish()
    }

    fun openSafeBrowsingScreen() {
        val intent = Intent(this@PaymentActivity, SafeBrowsingActivity::class.java)
        startActivity(intent)
        finish()
    }

    fun openSplashScreen() {
        val intent = Intent(this@PaymentActivity, SplashActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Both hooks do the same work: each attached fragment that implements RefreshableFragment
     * reloads its content, and other fragments are skipped.
     */
    override fun resumeFragments() {
        for (element in supportFragmentManager.fragments) {
            if (element is RefreshableFragment) {
                element.refreshContent()
            }
        }
    }

    override fun refreshFragments() {
        for (element in supportFragmentManager.fragments) {
            if (element is RefreshableFragment) {
                element.refreshContent()
            }
        }
    }


}
