/*
 * Makes the client's asynchronous app instance ID request a blocking call. The caller waits on a
 * latch for up to two seconds, and a non-empty result is cached in the companion for every
 * provider. A null context, an unstarted request, a timeout, an empty result or any Throwable all
 * give null.
 */
package com.galdelia.android.utils

import android.content.Context
import android.util.Log
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal class FirebaseAppInstanceIdProvider(
    private val client: FirebaseAppInstanceIdClient = ReflectionFirebaseAppInstanceIdClient()
) {

    fun fetchAppInstanceId(context: Context?): String? {
        if (context == null) {
            return null
        }

        cachedAppInstanceId?.let { return it }

        return try {
            val latch = CountDownLatch(1)
            val result = arrayOfNulls<String>(1)
            val didRequest = client.requestAppInstanceId(context) { fetchedAppInstanceId ->
                result[0] = fetchedAppInstanceId
                latch.countDown()
            }
            // When no request was started no callback will come, so return now instead of waiting
            // out the two seconds.
            if (!didRequest) {
                return null
            }
            if (!latch.await(2, TimeUnit.SECONDS)) {
                Log.d("GaldeliaSDK", "FirebaseAppInstanceIdProvider: timed out waiting for app instance ID")
                return null
            }

            // An empty ID is not cached, so the next call asks again.
            result[0]
                ?.takeIf { it.isNotEmpty() }
                ?.also { cachedAppInstanceId = it }
        } catch (throwable: Throwable) {
            Log.d("GaldeliaSDK", "FirebaseAppInstanceIdProvider: error fetching app instance ID: ${throwable::class.java.simpleName}")
            null
        }
    }

    companion object {
        // Shared by all providers once a non-empty ID has been fetched.
        @Volatile
        private var cachedAppInstanceId: String? = null
    }
}
