/*
 * openPaywall builds MainActivity, fires home's upgrade action (HomeActionHandler index 1) and
 * returns the PaymentFragment that navigation shows; card reads the nth plan view from the plans
 * container. The first test waits for the plans, shows all of them, checks the two cards' texts
 * and selection, selects the monthly card and presses Subscribe, then waits for the failure's log
 * entry before checking the fragment and the stored account. The second test sets a system
 * property that replaces the product list asked of the store, and clears it in finally so later
 * tests get the default list again.
 */
package com.milator.android

import android.widget.TextView
import com.milator.android.ui.activity.MainActivity
import com.milator.android.ui.launch.payment.PaymentFragment
import com.milator.android.ui.launch.payment.view.PaymentPlanView
import com.milator.android.ui.main.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.CrashReporter
import unnamed.HomeActionHandler
import unnamed.LocalStore
import unnamed.ServiceComponent

/**
 * The paywall from home's upgrade: the billing stand-in's store answers the remote config's
 * products (base_year_3, base_month) as plan cards; Subscribe runs the purchase flow, which the
 * store answers unpaid, and the account stays free. A store with none of the products asked for
 * leaves the load-error dialog.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private fun openPaywall(): PaymentFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        HomeActionHandler(activity.supportFragmentManager.current as HomeFragment, 1).onClick(null)
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.current as PaymentFragment
    }

    /**
     * The cast fails if the container holds any other view at that index.
     */
    private fun PaymentFragment.card(index: Int) = binding.paymentPlansContainer.getChildAt(index) as PaymentPlanView

    @Test
    fun theStoresPlansShowAndSubscribeEndsUnpaid() {
        val payment = openPaywall()
        val binding = payment.binding
        waitFor("the store's plans") { binding.paymentPlansContainer.childCount > 0 }
        // Before this click fewer cards may show; the assert after it expects both plans.
        binding.paymentAllPlansButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, binding.paymentPlansContainer.childCount)
        // The yearly card starts selected; clicking card 1 below moves the selection off it.
        assertTrue(payment.card(0).isSelected)
        assertFalse(payment.card(1).isSelected)
        // The yearly plan's price per month, and its saving against the monthly plan.
        assertEquals("3 days free, then $5.00/month", (payment.card(0).binding.price as TextView).text.toString())
        // 59.99 spread over 12 months is about 5.00 a month, as in the price line; against 12 ×
        // 9.99 = 119.88 a year for the monthly plan it costs 59.99 / 119.88 ≈ 0.50, shown as save
        // 50%.
        assertEquals("$59.99/1 years, save 50%", (payment.card(0).binding.details as TextView).text.toString())
        assertEquals("$9.99/month", (payment.card(1).binding.price as TextView).text.toString())

        payment.card(1).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(payment.card(0).isSelected)
        assertTrue(payment.card(1).isSelected)

        binding.paymentSubscribeButton.performClick()
        val logs = CrashReporter.getInstance().core.logs
        // The purchase flow ends off the main thread; a log line holding subscribe_fail, the
        // base_month product and response code 1 marks its end, and logs is locked because other
        // threads append to it.
        waitFor("the store's unpaid answer reported") {
            synchronized(logs) { logs.any { "subscribe_fail" in it && "base_month" in it && "BillingResponseCode: 1" in it } }
        }
        assertNull(payment.getPaymentViewModel().o.value.g)
        assertTrue(binding.paymentSubscribeButton.isEnabled)
        assertNull(payment.loadingDialog)
        // The account is read through the application component's data source, expected here to be
        // a LocalStore.
        val component = (RuntimeEnvironment.getApplication() as App).component() as ServiceComponent
        // The failed purchase granted nothing, so the account stays free.
        assertFalse((component.dataSource.get() as LocalStore).isPremium())
    }

    @Test
    fun noProductOfTheStoreShowsTheLoadErrorDialog() {
        // Set before the activity is built, so the paywall loads with this single product the
        // store does not have.
        System.setProperty("security.config.subscription_products", "[\"not_in_the_store\"]")
        try {
            val payment = openPaywall()
            waitFor("the load-error dialog") { payment.errorDialog?.isShowing == true }
            // With no product found no card is added, and Subscribe stays disabled.
            assertEquals(0, payment.binding.paymentPlansContainer.childCount)
            assertFalse(payment.binding.paymentSubscribeButton.isEnabled)
        } finally {
            System.clearProperty("security.config.subscription_products")
        }
    }
}
