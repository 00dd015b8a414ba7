/*
 * Collects the parts of an issue report from the screen and sends them as one analytics event. The
 * setters and onLocationSelected fill private state, and sendReport reads that state only when it
 * is called, so values set later are not included. Search text is normalised and debounced before
 * the suggestion provider fills suggestionsLiveData.
 */
package com.milator.android.ui.mainscreen.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import model.LocationItem
import repository.ApplicationSettingsRepository
import repository.ConfigurationRepository
import base.BaseViewModel
import com.jakewharton.rxbinding4.InitialValueObservable
import com.milator.android.ui.common.SuggestionProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import analytics.Analytics
import java.util.Locale
import java.util.concurrent.TimeUnit

class ReportIssueScreenViewModel(
    private val configurationRepository: ConfigurationRepository,
    private val applicationSettingsRepository: ApplicationSettingsRepository,
    private val suggestionProvider: SuggestionProvider,
    private val analytics: Analytics
) : BaseViewModel(applicationSettingsRepository, configurationRepository, analytics) {

    /**
     * Written only by the onLocationSelected subscription, so it is null until a lookup emits, and
     * sendReport then sends null location fields.
     */
    private val selectedLocation = MutableLiveData<LocationItem>()
    val selectedLocationLiveData: LiveData<LocationItem>
        get() = selectedLocation

    /**
     * These start empty, so any setter that is never called leaves an empty string in the sent
     * event.
     */
    private var reason: String = ""
    private var comment: String = ""
    private var realIp: String = ""
    private var realIsoCode: String = ""


    private val suggestions = MutableLiveData<List<LocationItem>>()
    val suggestionsLiveData: LiveData<List<LocationItem>>
        get() = suggestions

    init {
        // Observers get an empty list rather than null before the first query runs.
        suggestions.value = emptyList()
    }

    fun setComment(comment: String) {
        this.comment = comment
    }

    fun onLocationSelected(locationId: Int) {
        // Each call starts its own lookup, so with overlapping calls the lookup that emits last
        // wins. Results are switched to the main thread because LiveData's value setter must run
        // there.
        disposables += configurationRepository.getLocation(locationId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t: LocationItem? -> selectedLocation.value = t }
    }

    fun setRealIp(realIp: String) {
        this.realIp = realIp
    }

    fun setRealIsoCode(realIsoCode: String) {
        this.realIsoCode = realIsoCode
    }

    fun setReason(reason: String) {
        this.reason = reason
    }

    fun sendReport() {
        val lastConfigUsed = applicationSettingsRepository.getLastConfigUsed()
        // The report summary is built but not logged anywhere
        val reportMessage =
            "Sending report with Location: ${selectedLocation.value?.displayName} lastConfigUsed: $lastConfigUsed realIp:${realIp} realIsoCode: $realIsoCode reason: $reason comment: $comment"

        // Location fields are read at send time and are null when no location has been selected.
        // The premium status is also read from the repository at this moment.
        analytics.logEvent("report_issue_event", bundleOf(
            "location_display_name" to selectedLocation.value?.displayName,
            "location_configName" to selectedLocation.value?.configName,
            "location_isoCode" to selectedLocation.value?.isoCode,
            "premium" to selectedLocation.value?.isPremium,
            "premium_user" to applicationSettingsRepository.isPremiumUser(),
            "lastConfigNameUsed" to lastConfigUsed,
            "ip" to realIp,
            "reason" to reason,
            "comment" to comment,
        ))

    }

    fun subscribeToSearchQuery(textChanges: InitialValueObservable<CharSequence>) {
        // For example, "  Paris " becomes "paris". A query passes only after 200 ms without new
        // text, so fast typing fetches once. The current text at subscription also triggers a
        // fetch after the delay, and observeOn brings the debounced value back to the main thread.
        disposables += textChanges
            .map { it.toString().lowercase(Locale.getDefault()).trim() }
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { query -> suggestionProvider.fetchSuggestions(query, suggestions) }
    }

}
