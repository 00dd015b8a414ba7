/*
 * Requests the Firebase Analytics app instance ID through reflection and reports it through a
 * callback. FirebaseAnalytics.getInstance gives the analytics object, getAppInstanceId gives a
 * Task, and a dynamic-proxy OnCompleteListener passes the task's result to onResult. A true return
 * means the listener was attached. Any Throwable, including errors from missing Firebase classes,
 * is logged and gives false.
 */
package com.galdelia.android.utils

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.reflect.Method
import java.lang.reflect.Proxy

internal class ReflectionFirebaseAppInstanceIdClient : FirebaseAppInstanceIdClient {
    override fun requestAppInstanceId(context: Context, onResult: (String?) -> Unit): Boolean {
        return try {
            val analyticsClass = FirebaseAnalytics::class.java
            val getInstanceMethod = analyticsClass.getMethod("getInstance", Context::class.java)
            // A null instance or task means nothing was requested, so false tells the caller not
            // to wait.
            val analytics = getInstanceMethod.invoke(null, context) ?: return false

            val taskMethod = analyticsClass.getMethod("getAppInstanceId")
            val task = taskMethod.invoke(analytics) ?: return false

            val onCompleteListenerClass = OnCompleteListener::class.java
            val onCompleteProxy = Proxy.newProxyInstance(
                ReflectionFirebaseAppInstanceIdClient::class.java.classLoader,
                arrayOf(onCompleteListenerClass)
            ) { proxy, m, args -> handleComplete(onResult, Task::class.java, proxy, m, args) }

            Task::class.java
                .getMethod("addOnCompleteListener", onCompleteListenerClass)
                .invoke(task, onCompleteProxy)

            true
        } catch (throwable: Throwable) {
            Log.d("GaldeliaSDK", "FirebaseAppInstanceIdProvider: Firebase Analytics not available (${throwable::class.java.simpleName})")
            false
        }
    }

    companion object {
        /**
         * Handles completion of Firebase task.
         */
        private fun handleComplete(
            onResult: (String?) -> Unit,
            taskClass: Class<*>,
            proxy: Any?,
            m: Method,
            args: Array<out Any?>?,
        ): Any? {
            // The proxy receives every call made on the listener interface; only onComplete acts,
            // and every call returns null.
            if (m.name == "onComplete") {
                val task = args?.get(0)
                // A task that failed, or whose isSuccessful check throws, yields null. A
                // successful task whose result is not a String also yields null, so onResult is
                // called in every case.
                val appInstanceId = task.takeIf { completedTask ->
                    runCatching {
                        completedTask?.let {
                            taskClass.getMethod("isSuccessful").invoke(it) as? Boolean
                        } ?: false
                    }.getOrDefault(false)
                }?.let { successfulTask ->
                    runCatching {
                        taskClass.getMethod("getResult").invoke(successfulTask) as? String
                    }.getOrNull()
                }

                onResult(appInstanceId)
            }
            return null
        }
    }
}
