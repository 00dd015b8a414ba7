/*
 * Obtains an FCM push token and turns every outcome into a RegistrationResult. fetchToken requires
 * the remote config to be initialised and the normalised Sender ID to parse as a number.
 * registerWithPlayServices then checks that the Play services package is installed.
 * registerWithRetries calls attemptRegistration in a loop and waits longer after each null
 * (retryable) result. attemptRegistration maps each exception type to a PermissionStatus.
 * Subclasses supply getFcmToken and may override normalizeSenderId.
 */
package unnamed

import com.onesignal.notifications.internal.registration.impl.FCMInstallationIdException
import com.onesignal.notifications.internal.registration.impl.FCMSenderIdMismatchException
import java.io.IOException

/**
 * Encapsulates all FCM / Firebase registration logic, including Sender ID normalization,
 * Play Services availability checks, and retry looping for transient token errors.
 */
abstract class FcmTokenRegistrar(
    private val appContext: AppContext,
    private val configStore: ConfigModelStore,
    private val fallbackRegistrar: FallbackRegistrar,
) : PushRegistrator, PushCallback {

    override suspend fun fetchToken(): RegistrationResult? {
        // If the config has not yet been initialised from remote, no Sender ID is read and the
        // init-error result below is returned.
        val isInitialized = (configStore.getModel() as RemoteConfig).isInitializedWithRemote()

        if (isInitialized) {
            val senderId =
                normalizeSenderId((configStore.getModel() as RemoteConfig).getGoogleProjectNumber())
            // The ID only has to parse as a float, so a numeric project number such as
            // "123456789012" passes and "abc" does not.
            val isValid = senderId != null && senderId.toFloatOrNull() != null

            return if (isValid) {
                registerWithPlayServices(senderId)
            } else {
                Logging.error(
                    "Missing Google Project number!\n" +
                    "Please enter a Google Project number / Sender ID on under App Settings > Android > Configuration on the OneSignal dashboard.",
                )
                RegistrationResult(null, PermissionStatus.INVALID_FCM_SENDER_ID)
            }
        }

        return RegistrationResult(null, PermissionStatus.FIREBASE_FCM_INIT_ERROR)
    }

    override fun registerCallback(registrationId: String?): RegistrationResult? {
        // Registration here happens only through fetchToken, so this entry point throws on every
        // call.
        throw Exception("Google has no callback mechanism for push registration!")
    }

    /**
     * Sender ID normalization; by default the ID is returned unchanged.
     */
    open fun normalizeSenderId(senderId: String?): String? = senderId

    /** Retrieves the FCM token from the underlying SDK. */
    abstract suspend fun getFcmToken(senderId: String): String

    suspend fun registerWithPlayServices(senderId: String): RegistrationResult? {
        // Any failure here is reported as a manifest / Play services problem.
        return runCatching {
            // The exception-to-status mapping and retries in attemptRegistration run only when
            // this package is installed. Anything that escapes them becomes
            // FIREBASE_FCM_INIT_ERROR in the getOrElse below.
            if ((appContext as PackageChecker).isPackageInstalled("com.google.android.gms")) {
                registerWithRetries(senderId)
            } else {
                // The fallback registrar is notified before the error result is logged and
                // returned.
                fallbackRegistrar.handleMissingPlayServices()
                Logging.error("'Google Play services' app not installed or disabled on the device.")
                RegistrationResult(null, PermissionStatus.OUTDATED_GOOGLE_PLAY_SERVICES_APP)
            }
        }.getOrElse { throwable ->
            Logging.log(
                LogLevel.WARN,
                "Could not register with FCM due to an issue with " +
                "your AndroidManifest.xml or with 'Google Play services'.",
                throwable,
            )
            RegistrationResult(null, PermissionStatus.FIREBASE_FCM_INIT_ERROR)
        }
    }

    suspend fun registerWithRetries(senderId: String): RegistrationResult? {
        // +1 for initial request, then we want to do 4 retries for maximum of 5 total requests.
        val totalNumberOfRetries = 5
        // retryNum runs 0 through 4, which gives five attempts, and it is passed on as retryCount.
        // After each null result the wait is 10000 × (retryNum + 1) ms, that is 10 s, 20 s, 30 s,
        // 40 s and 50 s. The 50 s wait also follows the fifth attempt before the init error is
        // returned.
        for (retryNum in INITIAL_RETRY_COUNT until totalNumberOfRetries) {
            val result = attemptRegistration(senderId, retryNum)
            // Any non-null result, success or error, ends the loop at once.
            if (result != null) return result
            // null means a transient retryable error was encountered
            RuntimeSupport.delayFor((10000 * (retryNum + 1)).toLong())
        }
        return RegistrationResult(null, PermissionStatus.FIREBASE_FCM_INIT_ERROR)
    }

    /**
     * Returns the [RegistrationResult] to publish, or null if a transient error should be retried.
     */
    suspend fun attemptRegistration(senderId: String, retryCount: Int): RegistrationResult? {
        return runCatching {
            val token = getFcmToken(senderId)
            Logging.log(LogLevel.INFO, "Device registered, push token = $token", null)
            RegistrationResult(token, PermissionStatus.SUBSCRIBED)
        }.getOrElse { throwable ->
            when (throwable) {
                is FCMSenderIdMismatchException -> {
                    Logging.log(LogLevel.ERROR, throwable.message ?: "FCM sender ID mismatch", throwable)
                    // A sender mismatch is published immediately and never retried.
                    RegistrationResult(null, PermissionStatus.INVALID_FCM_SENDER_ID, true)
                }
                is FCMInstallationIdException -> {
                    Logging.log(LogLevel.ERROR, throwable.message ?: "Firebase Installation ID registration failed", throwable)
                    // The branch is chosen by the name of throwable.a. An unlisted name returns
                    // null, and registerWithRetries treats null as retryable.
                    when (throwable.a.name) {
                        "NO_DEFAULT_FIREBASE_APP" ->
                            RegistrationResult(null, PermissionStatus.FIREBASE_FCM_FID_DEFAULT_APP_MISSING)
                        "REGISTER_API_UNAVAILABLE" ->
                            RegistrationResult(null, PermissionStatus.FIREBASE_FCM_FID_REGISTER_API_UNAVAILABLE)
                        "PLAY_SERVICES_OUTDATED",
                        "REGISTRATION_FAILED" ->
                            RegistrationResult(null, PermissionStatus.FIREBASE_FCM_FID_REGISTRATION_FAILED)
                        else -> {
                            Coroutines.unmatchedBranch()
                            null
                        }
                    }
                }
                is IOException -> {
                    // Walk the cause chain to the root cause.
                    var root: Throwable = throwable
                    // The walk stops at the first exception that has no cause or names itself as
                    // its own cause.
                    while (root.cause != null && root.cause !== root) {
                        root = root.cause!!
                    }

                    val rootCause = root.message
                    val firebaseError = when {
                        // The root message is compared with DateUtils.areEqual to pick the status.
                        // Any other message maps to FIREBASE_FCM_ERROR_IOEXCEPTION_OTHER.
                        DateUtils.areEqual(rootCause, "SERVICE_NOT_AVAILABLE") ->
                            PermissionStatus.FIREBASE_FCM_ERROR_IOEXCEPTION_SERVICE_NOT_AVAILABLE
                        DateUtils.areEqual(rootCause, "AUTHENTICATION_FAILED") ->
                            PermissionStatus.FIREBASE_FCM_ERROR_IOEXCEPTION_AUTHENTICATION_FAILED
                        else ->
                            PermissionStatus.FIREBASE_FCM_ERROR_IOEXCEPTION_OTHER
                    }

                    // Re-walk the cause chain; only the two known service errors are retried
                    var logRoot: Throwable = throwable
                    while (logRoot.cause != null && logRoot.cause !== logRoot) {
                        logRoot = logRoot.cause!!
                    }
                    val logRootCause = logRoot.message
                    // Unknown IO root causes are published at once with the status chosen above.
                    if ("SERVICE_NOT_AVAILABLE" != logRootCause && "AUTHENTICATION_FAILED" != logRootCause) {
                        val wrappedException = Exception(throwable)
                        Logging.log(LogLevel.ERROR, "Error Getting FCM Token", wrappedException)
                        RegistrationResult(null, firebaseError)
                    } else {
                        val wrappedException = Exception(throwable)
                        // retryCount 4 is the fifth attempt. Returning null here makes
                        // registerWithRetries leave its loop and return the init error.
                        if (retryCount >= 4) {
                            Logging.log(LogLevel.ERROR, "Retry count of 5 exceed! Could not get a FCM Token.", wrappedException)
                            null
                        } else {
                            Logging.log(
                                LogLevel.INFO,
                                "'Google Play services' returned $logRootCause error. Current retry count: $retryCount",
                                wrappedException,
                            )
                            // The third attempt publishes the error result instead of retrying.
                            if (retryCount == 2) {
                                // With a persistent SERVICE_NOT_AVAILABLE, attempts 0 and 1 return
                                // null and wait 10 s and 20 s. Attempt 2 then publishes the
                                // service error, so attempts 3 and 4 are reached only through
                                // other null results.
                                RegistrationResult(null, firebaseError)
                            } else {
                                null
                            }
                        }
                    }
                }
                else -> {
                    // Exceptions of any other type are published as a miscellaneous error without
                    // retrying.
                    Logging.log(LogLevel.ERROR, "Unknown error getting FCM Token", throwable)
                    RegistrationResult(null, PermissionStatus.FIREBASE_FCM_ERROR_MISC_EXCEPTION)
                }
            }
        }
    }

    companion object {
        /**
         * Starting at 0 makes the loop index equal the zero-based attempt number that
         * attemptRegistration compares against 2 and 4.
         */
        const val INITIAL_RETRY_COUNT = 0
    }
}
