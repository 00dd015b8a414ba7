/*
 * Treats safe browsing as enabled exactly when the settings repository reports a premium user.
 */
package com.milator.android.ui.safebrowsingscreen

import androidx.lifecycle.ViewModel
import repository.ApplicationSettingsRepository

class SafeBrowsingExtensionViewModel(
    private val repository: ApplicationSettingsRepository
) : ViewModel() {

    fun isSafeBrowsingEnabled(): Boolean {
        return repository.isPremiumUser()
    }

}
