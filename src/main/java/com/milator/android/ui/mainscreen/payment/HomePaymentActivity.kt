/*
 * Runs the payment screen. It records a screen view, inflates its layout and gives a ViewPager its
 * pages from PaymentPagerAdapter. When the base class asks for a refresh or reports a payment
 * update, both callbacks go through every fragment that the activity's fragment manager currently
 * holds and reload each PaymentFragment among them.
 */
package com.milator.android.ui.mainscreen.payment

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import adapter.PaymentPagerAdapter
import billing.PaymentFragment
import np.NPFog
import util.EdgeToEdgeHelper

class HomePaymentActivity : BasePaymentActivity() {

    private val tag = HomePaymentActivity::class.java.simpleName

    private lateinit var viewPager: ViewPager

    override fun refreshPaymentFragments() {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            // Other fragment types in the manager's list are skipped, so only payment pages
            // reload.
            if (fragment is PaymentFragment) {
                fragment.reload()
            }
        }
    }

    override fun onPaymentUpdated() {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is PaymentFragment) {
                fragment.reload()
            }
        }
    }

    override fun closeActivity() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen view is logged before the layout is set, so it is recorded even if inflation
        // fails.
        getAnalytics().trackScreen(this, "Payment screen")

        setContentView(NPFog.d(2116047995))
        EdgeToEdgeHelper.enable(this)

        viewPager = findViewById(NPFog.d(2116507359))
        // The adapter gets supportFragmentManager, which is the same manager the two reload
        // callbacks scan.
        viewPager.adapter = PaymentPagerAdapter(supportFragmentManager)
    }
}
