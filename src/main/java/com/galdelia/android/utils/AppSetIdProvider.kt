package com.galdelia.android.utils

import android.content.Context
import android.util.Log
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Provides access to Android's AppSet ID API via reflection.
 * Gracefully degrades if the AppSet library is not available.
 */
class AppSetIdProvider(context: Context?) {
    /**
     * Stays null unless the callback delivers an info object within the wait and getId succeeds.
     */
    internal var appSetId: String? = null
    /**
     * Either "app" or "developer" once parsed; null when the fetch times out, fails or no context
     * was given.
     */
    internal var scope: String? = null

    companion object {
        /**
         * Handles successful completion of AppSet ID retrieval.
         */
        private fun handleSuccess(callbackResult: Array<Any?>, latch: CountDownLatch, proxy: Any?, m: Method, args: Array<out Any?>?): Any? {
            // The proxy also receives Object methods such as toString and hashCode; only onSuccess
            // counts down, and those calls return null.
            if (m.name == "onSuccess") {
                // Written before countDown so the waiting thread reads the result after await
                // returns.
                callbackResult[0] = args?.get(0)
                latch.countDown()
            }
            return null
        }

        /**
         * Handles failure during AppSet ID retrieval.
         */
        private fun handleFailure(latch: CountDownLatch, proxy: Any?, m: Method, args: Array<out Any?>?): Any? {
            // Failure only releases the latch; callbackResult stays null, so the waiter logs a
            // null result instead of waiting the full timeout.
            if (m.name == "onFailure") {
                Log.d("GaldeliaSDK", "AppSet ID fetch failed: ${args?.get(0)}")
                latch.countDown()
            }
            return null
        }
    }

    /**
     * Runs the fetch in the constructor, so construction blocks the calling thread for up to two
     * seconds.
     */
    init {
        try {
            if (context != null) {
                Log.d("GaldeliaSDK", "AppSetIdProvider: Initializing...")
                Log.d("GaldeliaSDK", "AppSetIdProvider: AppSet class found, fetching ID...")
                fetchAppSetId(context)
                Log.d("GaldeliaSDK", "AppSetIdProvider: Completed. ID=$appSetId, Scope=$scope")
            } else {
                Log.d("GaldeliaSDK", "AppSetIdProvider: Context is null, skipping initialization")
            }
        } catch (e: ClassNotFoundException) {
            // AppSet library not available - this is expected in some builds
            Log.d("GaldeliaSDK", "AppSetIdProvider: AppSet library not available (ClassNotFoundException)")
        } catch (e: NoClassDefFoundError) {
            // NoClassDefFoundError is an Error, not an Exception, so it needs its own catch to
            // keep a missing library from escaping the constructor.
            Log.d("GaldeliaSDK", "AppSetIdProvider: AppSet classes not found at runtime (NoClassDefFoundError)")
        } catch (e: Exception) {
            Log.d("GaldeliaSDK", "AppSet ID not available: ${e.message}")
        }
    }

    /**
     * Fetches the AppSet ID via reflection.
     * The result arrives through listeners, so a CountDownLatch waits for it.
     */
    private fun fetchAppSetId(context: Context) {
        try {
            val appSetClass = AppSet::class.java

            // Get the AppSet client
            val getClientMethod = appSetClass.getMethod("getClient", Context::class.java)
            // A null client or task ends the fetch quietly and leaves both fields null.
            val client = getClientMethod.invoke(null, context) ?: return

            // Get the Task that will return AppSetIdInfo
            val getAppSetIdInfoMethod = client.javaClass.getMethod("getAppSetIdInfo")
            val task = getAppSetIdInfoMethod.invoke(client) ?: return

            // Create a latch to wait for the async result
            val latch = CountDownLatch(1)
            // A one-slot array lets the listener lambda hand its value back to this frame.
            val callbackResult = arrayOfNulls<Any>(1)

            // Add success listener using dynamic proxy
            val onSuccessListenerClass = OnSuccessListener::class.java
            // The proxy is created with this class's loader and must implement the listener
            // interface that addOnSuccessListener is looked up with.
            val onSuccessProxy = Proxy.newProxyInstance(
                javaClass.classLoader,
                arrayOf(onSuccessListenerClass)
            ) { proxy, m, args -> handleSuccess(callbackResult, latch, proxy, m, args) }

            val addOnSuccessListenerMethod = task.javaClass.getMethod("addOnSuccessListener", onSuccessListenerClass)
            // The listener is attached to the returned task, and the failure listener is attached
            // to that same returned task.
            val taskWithListener = addOnSuccessListenerMethod.invoke(task, onSuccessProxy)

            // Add failure listener
            val onFailureListenerClass = OnFailureListener::class.java
            val onFailureProxy = Proxy.newProxyInstance(
                javaClass.classLoader,
                arrayOf(onFailureListenerClass)
            ) { proxy, m, args -> handleFailure(latch, proxy, m, args) }

            // A null return from addOnSuccessListener throws here and is caught below, ending the
            // fetch.
            val addOnFailureListenerMethod = taskWithListener!!.javaClass.getMethod("addOnFailureListener", onFailureListenerClass)
            addOnFailureListenerMethod.invoke(taskWithListener, onFailureProxy)

            // Wait for async callback (max 2 seconds)
            if (latch.await(2, TimeUnit.SECONDS)) {
                // On success the slot holds the info object; after a failure callback it is still
                // null.
                callbackResult[0]?.let {
                    Log.d("GaldeliaSDK", "AppSetIdProvider: Callback completed successfully")
                    parseAppSetIdInfo(it)
                } ?: Log.d("GaldeliaSDK", "AppSetIdProvider: Callback completed but result is null")
            } else {
                // A callback that arrives after the timeout still writes the array, but nothing
                // reads it.
                Log.d("GaldeliaSDK", "AppSetIdProvider: Timeout waiting for AppSet ID callback (2 seconds)")
            }
        } catch (e: Exception) {
            // AppSet ID is optional
            Log.d("GaldeliaSDK", "Error fetching AppSet ID: ${e::class.java.simpleName} - ${e.message}")
        }
    }

    /**
     * Parses AppSetIdInfo to extract ID and scope via reflection.
     */
    private fun parseAppSetIdInfo(appSetIdInfo: Any) {
        try {
            val infoClass = appSetIdInfo.javaClass
            val getIdMethod = infoClass.getMethod("getId")
            val getScopeMethod = infoClass.getMethod("getScope")

            // The ID is kept even if reading the scope below throws.
            appSetId = getIdMethod.invoke(appSetIdInfo) as String?

            // Get the SCOPE_APP constant value
            val scopeValue = getScopeMethod.invoke(appSetIdInfo) as Int
            // The reported scope is compared to the library constant instead of a hard-coded
            // number.
            val scopeAppField = AppSetIdInfo::class.java
                .getField("SCOPE_APP")
            val scopeApp = scopeAppField.getInt(null)
            // Any value other than SCOPE_APP maps to "developer".
            scope = if (scopeValue == scopeApp) "app" else "developer"

            Log.d("GaldeliaSDK", "AppSet ID retrieved successfully")
        } catch (e: Exception) {
            Log.d("GaldeliaSDK", "Error parsing AppSet ID: ${e.message}")
        }
    }

}
