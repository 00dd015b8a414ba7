package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel

/*
 * What the start-up cases of CoroutineStateMachine read from the screen or service they run on.
 * Several of these receivers are declared under the names of classes that play other parts in this
 * version (a flow collector, a dispatch object, a library helper, the theme colours, the speed
 * test's detection), so those cases take the part they read instead. Each screen's one-off events
 * go out through its event channel.
 */

/** A products load whose plans can be waited for. */
interface PlansState {
    /**
     * Suspends until the plans are loaded.
     */
    suspend fun awaitPlans()
}

/** Tag 3: a screen that shows the priority offer when the account has premium access. */
interface PriorityHost {
    val store: LocalStore
    /**
     * Untyped, so each screen sends its own event objects through it.
     */
    val events: SendChannel<Any?>
}

/** Something made ready before it is read. */
interface Preparable {
    suspend fun prepare()
}

/** A session kept from before, if any. */
interface PendingSession {
    val pending: Any?
}

/** The usage limits' check the traffic notice is decided by. */
interface LimitRepository {
    /**
     * kind picks which usage limit is checked; the answer is one of the three LimitStatus values.
     */
    suspend fun checkLimit(kind: LimitKind): LimitStatus
}

/** The start status the detection screen and the traffic notice are decided by. */
interface StatusRepository : LimitRepository {
    /**
     * A StatusRepository also answers limit checks, so the same repository can serve as a
     * TrafficOverHost's.
     */
    suspend fun checkStatus(): DetectStatus
}

/** The status check's finding, in the order the detect case maps it. */
enum class DetectStatus { INITIAL, PRIMARY, SECONDARY }

/** The limit check's answer, in the order the traffic notice maps it. */
enum class LimitStatus { HIDDEN, SHOWN, BLOCKED }

/** Tag 5: the detection screen's start: a kept session first, else the status check. */
interface DetectHost {
    val preferences: Preparable
    val session: PendingSession
    val events: SendChannel<Any?>
    val statusRepository: StatusRepository
    /**
     * Untyped and possibly null.
     */
    val settings: Any?
}

/** The remote features, loaded again when stale; answers what was loaded. */
interface FeatureSource {
    /**
     * What was loaded may be null.
     */
    suspend fun refreshFeatures(): Any?
}

/** An event log that takes an event with its parameters. */
interface FeatureEventLog {
    suspend fun logEvent(name: String, params: Any?): Any?
}

/** Tag 6: reports the loaded features once. */
interface FeatureReportHost {
    val featureSource: FeatureSource
    val analytics: FeatureEventLog
}

/** A screen's configuration, looked up by screen. */
interface ScreenConfigSource {
    /**
     * The screen is passed as a ConnectionImpl, the type the lookup is keyed by.
     */
    suspend fun observe(screen: ConnectionImpl): ScreenConfigResult
}

/** Tags 7 and 8: a screen that shows its configuration once it is looked up. */
interface ScreenConfigHost {
    val configKeys: ScreenConfigSource
    val events: SendChannel<Any?>
}

/** Tag 9: a node that cancels its pending effect a frame after each update. */
interface FrameEffectNode {
    /**
     * Either job is null when there is none.
     */
    val updateSignal: Job?
    val pendingEffect: Job?
}

/** The consent options: on, or waiting with their value. */
interface ConsentOptions {
    /**
     * When enabled is false, the options are waiting, and value holds what they wait with.
     */
    val enabled: Boolean
    val value: Any?
}

/** Tag 11: the consent options screen's start, once the plans are loaded. */
interface OptionsHost {
    val options: ConsentOptions
    val plansState: PlansState
    val policy: ConfigKeys
    val events: SendChannel<Any?>
}

/** Tag 12: resets the rate-us counter and says so. */
interface RateUsHost {
    val preferences: AppSettingsStore
    val events: SendChannel<Any?>
}

/** Tag 15: hands the stored VPN usage total (source) on to the server settings (target). */
interface UsageTransferHost {
    /**
     * Both ends are untyped; the usage case decides what it reads from source and writes to
     * target.
     */
    val source: Any
    val target: Any
}

/** Tag 16: the "traffic over" notice, shown by the limit check's answer. */
interface TrafficOverHost {
    val statusRepository: LimitRepository
    val events: SendChannel<Any?>
}
