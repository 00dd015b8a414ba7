package unnamed

/**
 * Starts the registration worker and suspends until it completes.
 */
internal suspend fun runRegistrationFlow(
    pushConfig: PushConfig,
    pushSettings: PushSettings,
    boolRef: ResultFlag,
    clientSet: ClientSet,
) {
    val registrationWorker = RegistrationWorker(
        pushConfig,
        pushSettings,
        boolRef,
        clientSet,
        null,
    )
    // The caller resumes only once the worker job has finished.
    val deferred = createMainJob(registrationWorker)
    deferred.join()
}
