/*
 * Saves the user's data sharing choice in the settings repository and asks Firebase Remote Config
 * whether the consent prompt should appear.
 */
package com.milator.android.ui.safebrowsingscreen

import androidx.lifecycle.ViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import repository.ApplicationSettingsRepository
import timber.log.Timber

class SafeBrowsingViewModel(
    private val repository: ApplicationSettingsRepository
) : ViewModel() {

    fun setDataSharingConsent(value: Boolean) {
        repository.setDataSharingConsent(value)
    }

    fun isDataSharingConsentShown(): Boolean {
        // Remote Config returns false when the key has no fetched or default value, so the prompt
        // stays hidden in that case.
        val shown = FirebaseRemoteConfig.getInstance().getBoolean("is_show_data_sharing_consent")
        Timber.d("is_show_data_sharing_consent: $shown")
        return shown
    }
}
