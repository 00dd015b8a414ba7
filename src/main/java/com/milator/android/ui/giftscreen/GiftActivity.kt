/*
 * Presents a gift offer screen with legal text and records a screen view on creation. On
 * acceptance it logs an event, tells the view model, then replaces itself with the EULA screen.
 * The analytics tracker must be injected before onCreate, which reads it.
 */
package com.milator.android.ui.giftscreen

import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.milator.android.ui.eulascreen.EulaActivity
import extensions.enableEdgeToEdge
import extensions.legalText
import javax.inject.Inject
import np.NPFog
import viewmodels.GiftViewModel

class GiftActivity : GiftBaseActivity() {
    
    @Inject
    lateinit var analytics: AnalyticsTracker
    
    private val viewModel: GiftViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(NPFog.d(2116047937))
        enableEdgeToEdge()
        bindLegalText()

        analytics.trackScreen(this, "Gift screen")
    }

    /**
     * The View parameter matches the signature of a layout onClick handler; the event is logged
     * before accept and before this screen closes.
     */
    fun thanks(view: View) {
        analytics.trackEvent("gift_accepted_veteran")
        viewModel.accept()
        openEula()
    }

    private fun bindLegalText() {
        findViewById<TextView>(NPFog.d(2116506805)).text = Html.fromHtml(
            legalText(
                2132017262,
                2132017263,
                2131099696,
                2131099681,
                resources
            )
        )
    }

    /**
     * finish() removes this screen from the back stack, so Back from the EULA does not return
     * here.
     */
    fun openEula() {
        val intent = Intent(this, EulaActivity::class.java)
        startActivity(intent)
        finish()
    }
}
