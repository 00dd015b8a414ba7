/*
 * Serves the payment screen by passing settings flags to and from the settings repository. On
 * creation it fetches IP info once, keeps it in ipInfo and tags later crash reports with the IP.
 */
package com.milator.android.ui.payment.viewmodel

import model.IpInfo
import repository.ApplicationSettingsRepository
import repository.ConfigurationRepository
import repository.IpAddressRepository
import base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import analytics.Analytics

class PayementViewModel(
    private val configurationRepository: ConfigurationRepository,
    private val settingsRepository: ApplicationSettingsRepository,
    private val ipAddressRepository: IpAddressRepository,
    private val analytics: Analytics
    ): BaseViewModel(settingsRepository, configurationRepository, analytics) {

    /**
     * Null until the fetch in init emits, and never written anywhere else.
     */
    private var ipInfo: IpInfo? = null

    init {
        // Runs once per view model instance, and the subscription is added to the base class's
        // disposables.
        disposables += ipAddressRepository.getIpInfo().observeOn(AndroidSchedulers.mainThread())
            .subscribe { ip ->
                ipInfo = ip
                // Crash reports sent after this point carry the address under the key "realIP".
                FirebaseCrashlytics.getInstance().setCustomKey("realIP", ip.ip)
            }
    }

    fun isAutoStartEnabled(): Boolean = settingsRepository.isAutoStartEnabled()

    fun isNotificationEnabled(): Boolean = settingsRepository.isNotificationEnabled()

    fun isDataSaverEnabled(): Boolean = settingsRepository.isDataSaverEnabled()

    /**
     * The value is stored in the repository, so isDataSaverEnabled reads it back from there.
     */
    fun setDataSaverEnabled(enabled: Boolean) {
        settingsRepository.setDataSaverEnabled(enabled)
    }

    fun clearSettings() {
        settingsRepository.clearSettings()
    }

    fun isKillSwitchEnabled(): Boolean = settingsRepository.isKillSwitchEnabled()
}
