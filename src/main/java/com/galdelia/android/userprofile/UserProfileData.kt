/*
 * Accumulates per-user engagement and revenue figures: session counts and timings, in-app purchase
 * transactions by currency and product, and revenue by network. It converts them to JSON and to
 * flat maps. A session lasts from resumeOrStartSession until a background gap reaches the caller's
 * timeout; shorter gaps are added to a paused total that is subtracted from its duration.
 * pauseSession marks the background moment, and the next resumeOrStartSession uses that gap to
 * decide whether the session resumes or ends. Every read and write is synchronized on the
 * instance, and the collection getters return copies.
 */
package com.galdelia.android.userprofile

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName as JsonKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max

internal class UserProfileData {
    @JsonKey("session_count")
    @Volatile
    var sessionCount = 0
        private set

    @JsonKey("total_session_time")
    @Volatile
    var totalSessionTime: Long = 0
        private set

    @JsonKey("last_session_length")
    @Volatile
    var lastSessionLength: Long = 0
        private set

    @JsonKey("iap_transaction_count")
    @Volatile
    var iapTransactionCount = 0
        private set

    @JsonKey("total_ilrd_revenue_usd")
    @Volatile
    var totalILRDRevenueUSD = 0.0
        private set

    @JsonKey("first_session_date")
    @Volatile
    var firstSessionDate: Long? = null
        private set

    @JsonKey("last_session_date")
    @Volatile
    var lastSessionDate: Long? = null
        private set

    /**
     * Start of the open session; null when no session is open, which also keeps
     * current_session_length out of toDictionary and toScalarMap.
     */
    @JsonKey("current_session_start_time")
    @Volatile
    private var currentSessionStartTime: Long? = null

    /**
     * Set while the app is in the background; it freezes currentSessionDuration and is compared
     * against the timeout on the next resumeOrStartSession.
     */
    @JsonKey("last_background_time")
    @Volatile
    private var lastBackgroundTime: Long? = null

    /**
     * Sum of the background gaps inside the current session that were shorter than the timeout,
     * subtracted from its duration.
     */
    @JsonKey("current_session_paused_time")
    @Volatile
    private var currentSessionPausedTime: Long = 0

    /**
     * These insertion-ordered maps and set are changed only under the instance lock and are
     * exposed through the copying getters below.
     */
    @JsonKey("iap_revenue_by_currency")
    private val _iapRevenueByCurrency: MutableMap<String, Double> = LinkedHashMap()

    @JsonKey("ilrd_revenue_by_network")
    private val _ilrdRevenueByNetwork: MutableMap<String, Double> = LinkedHashMap()

    @JsonKey("purchased_product_ids")
    private val _purchasedProductIDs: MutableSet<String> = LinkedHashSet()

    /**
     * While backgrounded, the end point is the background time, so the value stops growing; max
     * clamps it to 0 if the clock went backwards. Example: start 0, paused 5,000, now 25,000 gives
     * 25,000 - 0 - 5,000 = 20,000.
     */
    val currentSessionDuration: Long
        get() = synchronized(this) {
            currentSessionStartTime?.let {
                val endTime = lastBackgroundTime ?: System.currentTimeMillis()
                return@synchronized max(0, endTime - it - currentSessionPausedTime)
            }
            0
        }

    val totalSessionTimeIncludingCurrent: Long
        get() = synchronized(this) {
            totalSessionTime + currentSessionDuration
        }

    /**
     * Includes the open session and uses integer division: 90,000 stored plus 30,000 current over
     * 3 sessions gives 40,000; the result is 0 before any session.
     */
    val averageSessionLength: Long
        get() = synchronized(this) {
            if (sessionCount == 0) 0
            else totalSessionTimeIncludingCurrent / sessionCount
        }

    val iapRevenueByCurrency: Map<String, Double>
        get() = synchronized(this) {
            _iapRevenueByCurrency.toMap()
        }

    val ilrdRevenueByNetwork: Map<String, Double>
        get() = synchronized(this) {
            _ilrdRevenueByNetwork.toMap()
        }

    val purchasedProductIDs: List<String>
        get() = synchronized(this) {
            _purchasedProductIDs.toList()
        }

    /**
     * Example with timeout 1,800,000: backgrounded at 10,000 and resumed at 15,000 adds 5,000 to
     * the paused time and keeps the session. Resumed at 2,000,000 instead, it closes the old
     * session at 10,000 and opens a new one. With no background time recorded, a new session
     * begins directly.
     */
    fun resumeOrStartSession(timeoutMs: Long) {
        synchronized(this) {
            val now = System.currentTimeMillis()

            lastBackgroundTime?.let { lastBg ->
                val timeSinceBackground = now - lastBg
                if (timeSinceBackground < timeoutMs) {
                    currentSessionPausedTime += timeSinceBackground
                    lastBackgroundTime = null
                    return@synchronized
                }
                // Closes the old session at its background moment, so the idle gap is not counted
                // in its length.
                endBackgroundedSession()
            }

            currentSessionStartTime = now
            sessionCount += 1
            lastBackgroundTime = null
            // Resets the paused total so that gaps from the previous session don't shorten this
            // one.
            currentSessionPausedTime = 0

            // Set only once, by the first session this instance or its loaded state ever starts.
            if (firstSessionDate == null) {
                firstSessionDate = now
            }
        }
    }

    fun pauseSession() {
        synchronized(this) {
            lastBackgroundTime = System.currentTimeMillis()
        }
    }

    /**
     * Adds the current duration to the totals and does nothing when no session is open; if called
     * while backgrounded, the duration still ends at the background time.
     */
    fun endSession() = synchronized(this) {
        currentSessionStartTime?.let {
            val duration = currentSessionDuration
            totalSessionTime += duration
            lastSessionLength = duration
            lastSessionDate = System.currentTimeMillis()
            currentSessionStartTime = null
            lastBackgroundTime = null
            currentSessionPausedTime = 0
        }
    }

    /**
     * Same bookkeeping as endSession, but it runs only when both a start and a background time
     * exist, and it uses the background moment rather than now as lastSessionDate.
     */
    private fun endBackgroundedSession() {
        synchronized(this) {
            currentSessionStartTime?.let { start ->
                lastBackgroundTime?.let { stop ->
                    val duration = max(0, stop - start - currentSessionPausedTime)
                    totalSessionTime += duration
                    lastSessionLength = duration
                    lastSessionDate = stop

                    currentSessionStartTime = null
                    lastBackgroundTime = null
                    currentSessionPausedTime = 0
                }
            }
        }
    }

    fun recordIAPTransaction(
        productId: String?,
        currencyCode: String?,
        revenue: Double
    ) = synchronized(this) {
        // The count rises on every call, even when the currency and product are missing.
        iapTransactionCount += 1

        currencyCode
            ?.takeIf { it.isNotEmpty() }
            ?.let { code ->
                val normalizedCode = code.uppercase(Locale.US)
                _iapRevenueByCurrency[normalizedCode] =
                    (_iapRevenueByCurrency[normalizedCode] ?: 0.0) + revenue
            }

        productId?.takeIf { it.isNotEmpty() }?.let {
            // The set ignores repeated IDs, so each product appears once, in first-purchase order.
            _purchasedProductIDs.add(it)
        }
    }

    fun recordILRDRevenue(network: String?, revenueUSD: Double) = synchronized(this) {
        // The total includes revenue that has no network, so the per-network sums can add up to
        // less than it; network keys are case-sensitive.
        totalILRDRevenueUSD += revenueUSD

        network?.takeIf { it.isNotEmpty() }?.let {
            _ilrdRevenueByNetwork[it] = (_ilrdRevenueByNetwork[it] ?: 0.0) + revenueUSD
        }
    }

    /**
     * Gson writes only backing fields under their JsonKey names, so derived values such as
     * currentSessionDuration are not stored; an open session is persisted through its start,
     * background and paused times.
     */
    fun toJson(): String = synchronized(this) {
        Gson().toJson(this)
    }

    fun toDictionary(): Map<String, Any?> = synchronized(this) {
        return mutableMapOf<String, Any?>().apply {
            put("session_count", sessionCount)
            put("total_session_time", totalSessionTime)
            // In this map total_session_time is the stored total without the open session, while
            // average_session_length includes it.
            put("average_session_length", averageSessionLength)
            put("last_session_length", lastSessionLength)
            put("iap_transaction_count", iapTransactionCount)
            put("total_ilrd_revenue_usd", totalILRDRevenueUSD)

            firstSessionDate?.let { put("first_session_date", formatISO8601(it)) }
            lastSessionDate?.let { put("last_session_date", formatISO8601(it)) }
            currentSessionStartTime?.let { put("current_session_length", currentSessionDuration) }

            // Empty collections are left out rather than written as empty values.
            if (_iapRevenueByCurrency.isNotEmpty()) {
                put("iap_revenue_by_currency", _iapRevenueByCurrency.toMap())
            }

            if (_ilrdRevenueByNetwork.isNotEmpty()) {
                put("ilrd_revenue_by_network", _ilrdRevenueByNetwork.toMap())
            }

            if (_purchasedProductIDs.isNotEmpty()) {
                put("purchased_product_ids", _purchasedProductIDs.toList())
            }
        }
    }

    fun toScalarMap(): Map<String, String> = synchronized(this) {
        return mutableMapOf<String, String>().apply {
            put("session_count", sessionCount.toString())
            // Unlike toDictionary, this total includes the open session.
            put("total_session_time", totalSessionTimeIncludingCurrent.toString())
            put("average_session_length", averageSessionLength.toString())
            put("last_session_length", lastSessionLength.toString())
            put("iap_transaction_count", iapTransactionCount.toString())
            put("total_ilrd_revenue_usd", totalILRDRevenueUSD.toString())

            firstSessionDate?.let { put("first_session_date", formatISO8601(it)) }
            lastSessionDate?.let { put("last_session_date", formatISO8601(it)) }
            currentSessionStartTime?.let {
                put("current_session_length", currentSessionDuration.toString())
            }
        }
    }

    /**
     * Formats to whole seconds in UTC; a new formatter is built on each call, so no formatter
     * instance is shared between threads.
     */
    private fun formatISO8601(timestamp: Long): String {
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return dateFormatter.format(Date(timestamp))
    }

    companion object {
        @JvmStatic
        fun fromJson(json: String?): UserProfileData {
            // Null, empty or unparseable input yields a fresh profile with zeroed counters rather
            // than an error.
            if (json.isNullOrEmpty()) {
                return UserProfileData()
            }

            return try {
                // Gson fills fields by their JsonKey names; keys missing from the JSON keep the
                // values set by the field initializers.
                val profileData: UserProfileData =
                    Gson().fromJson(json, TypeToken.get(UserProfileData::class.java))
                profileData
            } catch (e: Exception) {
                UserProfileData()
            }
        }
    }
}
