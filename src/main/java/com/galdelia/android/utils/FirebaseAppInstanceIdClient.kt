package com.galdelia.android.utils

import android.content.Context

/**
 * Asks for the Firebase app instance ID. Returns true only when a request is under way, and then
 * onResult is called once, with the ID or null.
 */
internal interface FirebaseAppInstanceIdClient {
    /**
     * The caller must not wait on onResult unless this returned true.
     */
    fun requestAppInstanceId(context: Context, onResult: (String?) -> Unit): Boolean
}
