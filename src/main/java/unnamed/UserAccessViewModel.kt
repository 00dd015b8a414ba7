/*
 * Runs a user-access check on a background coroutine as soon as the holder is created, and sends
 * the chosen landing state once through a buffered channel exposed as result. checkUserAccess
 * first asks the user-state checker. It then tries to restore a pending session, and after that
 * consults EULA acceptance and, for an OK user only, the app version. A failed check sends no
 * result; it sets isError in uiModel instead. startAccessCheck can be called again later and does
 * nothing while a check is still running.
 */
package unnamed

import android.os.Process
import android.os.SystemClock
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Checks the user's access state at start and emits where the user should land.
 */
class UserAccessViewModel(
    private val speedTest: SessionStore,
    private val userStateChecker: ServerListRepository,
    private val scope: SyncCoordinator,
    private val accessChecker: ConfigKeys,
    private val repository: LocalStore,
    private val sessionSlot: ConsentStore,
    private val statusProvider: RequestBuilder,
    private val networkMonitor: AppContextHolder,
    private val analytics: AnalyticsReporter,
) : CloseableHolder() {

    data class AccessUiModel(
        val isError: Boolean,
    )

    /**
     * The buffer lets onUserReady send without waiting for a collector, until the buffer fills;
     * receiveAsFlow hands each state to only one collector.
     */
    private val resultChannel = Channel<AccessState>(Channel.BUFFERED)

    val result: Flow<AccessState> = resultChannel.receiveAsFlow()

    /**
     * Holds the last launched check so startAccessCheck can tell from isActive whether one is
     * still running.
     */
    private var checkJob: Job? = null

    private val _uiModel = MutableStateFlow(AccessUiModel(
        isError = false,
    ))

    val uiModel: StateFlow<AccessUiModel> = _uiModel.asStateFlow()

    init {
        AppLogger.debug("init")
        startAccessCheck()
    }

    override fun onCleared() {
        AppLogger.debug("onCleared")
    }

    /** The first run's start decision (the welcome screen at the EULA step), as the check sends it. */
    private val EulaState: AccessState get() = unnamed.EulaState.INSTANCE

    private suspend fun onUserReady(
        accessState: AccessState
    ) {
        // Measures time since process start, e.g. elapsed 12,000 ms and a start of 10,500 ms give
        // 1,500 ms.
        val duration = (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()).milliseconds

        analytics.reportEvent(
            name = "user_ready",
            params = {
                mapOf(
                    "duration" to duration,
                    "destination" to accessState.destination,
                )
            }
        )

        resultChannel.send(accessState)
    }

    /**
     * Returns null when the slot held no filled session, when its session is null, or when restore
     * yields null; the slot is emptied either way, so a later call finds it empty unless it is
     * refilled.
     */
    private suspend fun tryAcquireSession(allowFastSocketRestore: Boolean): SessionAcquired? {
        // Takes the pending session out of the slot, leaving it empty.
        val snapshot = sessionSlot.slot.getAndSet(EmptySessionSlot)

        val existingSession = snapshot as? FilledSessionSlot
        val existingSessionId = existingSession?.session
        val acquiredSession = if (existingSession != null && existingSessionId != null) {
            sessionSlot.sessionRestorer.restore(existingSessionId, allowFastSocketRestore)
        } else {
            null
        }

        return acquiredSession?.let { acquiredNetworkSession ->
            SessionAcquired(
                acquiredSession = acquiredNetworkSession,
            )
        }
    }

    private suspend fun checkUserAccess() {
        // A failure of checkUserState becomes a UserStateError named after the exception class, so
        // the when below also handles failures.
        val result = runCoroutineCatching {
            userStateChecker.checkUserState()
        }.getOrElse { throwable ->
            AppLogger.error(throwable, "checkUserState threw")
            UserState.UserStateError(
                type = "checkUserState: ${throwable.javaClass.simpleName}",
            )
        }
        AppLogger.debug("userStateResult=$result")

        when (result) {
            UserState.UserStateOk -> {
                // The OK path allows fast socket restore; the blocked path below passes false.
                val activeSession = tryAcquireSession(true)
                if (activeSession != null) {
                    onUserReady(activeSession)
                    return
                }

                // Without acceptance the EULA state is sent before any version or network check
                // runs.
                if (!accessChecker.isAccepted()) {
                    onUserReady(EulaState)
                    return
                }

                val versionState = checkAppVersion()
                onUserReady(versionState)
            }
            UserState.UserStateBlocked -> {
                // A blocked user triggers a sync first and never reaches checkAppVersion;
                // acceptance alone then picks Allowed or Denied.
                scope.launchSync()

                val activeSession = tryAcquireSession(false)
                if (activeSession != null) {
                    onUserReady(activeSession)
                    return
                }

                val statusState = if (accessChecker.isAccepted()) {
                    AccessResult.Allowed
                } else {
                    AccessResult.Denied
                }
                onUserReady(statusState)
            }
            is UserState.UserStateError -> {
                analytics.reportEvent(
                    name = "user_access_state_error",
                    params = {
                        mapOf(
                            "type" to result.type
                        )
                    }
                )

                // Nothing is sent on result here, and no code in this class sets isError back to
                // false, not even a new startAccessCheck.
                _uiModel.update { current ->
                    current.copy(
                        isError = true,
                    )
                }
            }
        }
    }

    private suspend fun checkAppVersion(): AccessState {
        // With no network, the check returns NoNetwork without calling fetchAppLevel.
        if (!networkMonitor.isAvailable()) {
            return AccessResult.NoNetwork
        }

        return when (statusProvider.fetchAppLevel()) {
            // LATEST lets the user proceed; UNSUPPORTED and NO_INTERNET yield their own results.
            AppLevel.LATEST -> AccessResult.Allowed
            AppLevel.UNSUPPORTED -> AccessResult.Outdated
            AppLevel.NO_INTERNET -> AccessResult.NoNetwork
        }
    }

    fun startAccessCheck() {
        val existingCheckJob = checkJob
        if (existingCheckJob?.isActive == true) {
            AppLogger.debug("a check is already running -> ignore")
            return
        }

        // The check runs on Dispatchers2.background in closeableScope; the stored job is what the
        // isActive test above reads.
        checkJob = this.closeableScope().launch(
            context = Dispatchers2.background,
        ) {
            checkUserAccess()
        }
    }
}
