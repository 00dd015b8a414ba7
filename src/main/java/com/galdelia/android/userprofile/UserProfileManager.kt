/*
 * Keeps one persisted user profile in step with the app's foreground and background transitions
 * and with the revenue it is told about. The profile is loaded from preferences when the manager
 * is built, and the manager registers itself for activity lifecycle callbacks on the Application.
 * Every change runs on one single-thread executor, which applies it to the profile and then saves
 * the profile's JSON through the datasource, so updates and saves happen one at a time in
 * submission order. A count of started activities turns the first start into a session start or
 * resume and the last stop into a pause.
 */
package com.galdelia.android.userprofile

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.galdelia.android.store.GaldeliaDatasource
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class UserProfileManager(
    context: Context,
    private val datasource: GaldeliaDatasource
) : Application.ActivityLifecycleCallbacks {
    /**
     * Runs every profile change and save in turn; the public methods only queue work and return at
     * once.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Counts activities that are started but not yet stopped. Switching between activities starts
     * the new one before the old one stops, so the count stays above 0 and no pause is recorded.
     */
    private val startedActivityCount = AtomicInteger(0)
    /**
     * Assigned in init; after that it is read and replaced only on the executor thread.
     */
    private var profileData: UserProfileData

    init {
        // If the application context is not an Application, the reference holds null and no
        // callbacks are registered.
        val appReference = WeakReference(context.applicationContext as? Application)
        val keyValueStore = datasource.preferences
        val json = keyValueStore.getString("GALDELIA_USER_PROFILE", null)
        profileData = UserProfileData.fromJson(json)

        // Registration failures are ignored; the profile still records revenue but gets no
        // lifecycle updates.
        try {
            appReference.get()?.registerActivityLifecycleCallbacks(this)
        } catch (e: Exception) {}

        // Applies the resume-or-start logic to the loaded state, so the gap since the last saved
        // background time is judged against the timeout.
        executor.execute {
            resumeSession(this)
        }
    }

    /**
     * Replaces the profile with a fresh one that opens a session at once, then saves it.
     */
    fun resetProfile() {
        executor.execute {
            startNewProfile(this)
        }
    }

    fun recordIlrdRevenueAsync(network: String?, revenueUSD: Double) {
        executor.execute {
            recordIlrdRevenue(this, network, revenueUSD)
        }
    }

    fun recordIapTransactionAsync(
        productId: String?,
        currencyCode: String?,
        revenue: Double
    ) {
        executor.execute {
            recordIapTransaction(
                this,
                productId,
                currencyCode,
                revenue
            )
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        val newCount = startedActivityCount.incrementAndGet()
        // Only the change from 0 to 1 starts or resumes a session.
        if (newCount == 1) {
            executor.execute {
                startSessionOnForeground(this)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        val newCount = startedActivityCount.decrementAndGet()
        // Only the last stop records the background moment, which the next start compares against.
        if (newCount == 0) {
            executor.execute {
                pauseSession(this)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @Volatile
        private var instance: UserProfileManager? = null

        private fun startSessionOnForeground(manager: UserProfileManager) {
            // 1,800,000 ms is a 30-minute limit on the background gap that still resumes the same
            // session.
            manager.profileData.resumeOrStartSession(1800000L)
            manager.datasource.saveUserProfile(manager.profileData.toJson())
        }

        private fun pauseSession(manager: UserProfileManager) {
            manager.profileData.pauseSession()
            manager.datasource.saveUserProfile(manager.profileData.toJson())
        }

        private fun startNewProfile(manager: UserProfileManager) {
            manager.profileData = UserProfileData()
            manager.profileData.resumeOrStartSession(1800000L)
            manager.datasource.saveUserProfile(manager.profileData.toJson())
        }

        private fun resumeSession(manager: UserProfileManager) {
            manager.profileData.resumeOrStartSession(1800000L)
            manager.datasource.saveUserProfile(manager.profileData.toJson())
        }

        private fun recordIapTransaction(
            manager: UserProfileManager,
            productId: String?,
            currencyCode: String?,
            revenue: Double
        ) {
            manager.profileData.recordIAPTransaction(productId, currencyCode, revenue)
            manager.datasource.saveUserProfile(manager.profileData.toJson())
        }

        private fun recordIlrdRevenue(manager: UserProfileManager, network: String?, revenueUSD: Double) {
            manager.profileData.recordILRDRevenue(network, revenueUSD)
            manager.datasource.saveUserProfile(manager.profileData.toJson())
        }
    }
}
