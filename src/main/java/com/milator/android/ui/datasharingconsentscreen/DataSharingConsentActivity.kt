/*
 * Shows the data-sharing consent screen and records the user's answer. onCreate inflates the
 * layout, applies edge-to-edge and wires both buttons. Either button grants or revokes consent
 * through the injected repository, then moves on and closes this screen.
 */
package com.milator.android.ui.datasharingconsentscreen

import android.os.Bundle
import data.ConsentRepository
import databinding.DataSharingConsentBinding
import helper.EdgeToEdgeHelper
import javax.inject.Inject
import navigation.ActivityNavigator

class DataSharingConsentActivity : BaseConsentActivity() {
    private lateinit var binding: DataSharingConsentBinding

    @Inject
    lateinit var repository: ConsentRepository

    /**
     * The choice is stored before navigating, and finish() then removes this activity so Back does
     * not reopen it.
     */
    private fun setConsent(isConsentAccepted: Boolean) {
        if (isConsentAccepted) {
            repository.grantConsent()
        } else {
            repository.revokeConsent()
        }
        ActivityNavigator.navigateNext(this)
        finish()
    }

    private fun setupClickListeners() {
        binding.acceptButton.setOnClickListener { setConsent(true) }
        binding.declineButton.setOnClickListener { setConsent(false) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataSharingConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EdgeToEdgeHelper.enable(this)
        setupClickListeners()
    }
}
