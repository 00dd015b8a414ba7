package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The account's entitlement on this device. The state is null until the entitlement has been
 * learned once; an entitlement belongs to one user, so a change of user forgets it.
 */
class LocalStore(
    private val userRepository: UserDataRepository,
    scope: CoroutineScope,
) {
    /**
     * null means the entitlement is not known yet. A Snapshot holding null data means it is known
     * and there is none.
     */
    private val snapshots = MutableStateFlow<Snapshot?>(null)

    @JvmField
    val state = EntitlementState(snapshots)

    /** The same states under the name the push tag mirror (FlowCollectorCoroutine) reads. */
    val entries: ReadOnlyFlow<Snapshot?>
        get() = state

    /** The store under the name the analytics reads the held subscription through. */
    val subscriptionStore: LocalStore
        get() = this

    /** The subscription held now: the entitlement while it grants premium access, else null. */
    val subscription: StateFlow<EntitlementData?> =
        snapshots.map { it?.data?.takeIf { data -> data.isPremiumAccess } }.stateIn(scope, SharingStarted.Eagerly, null)

    init {
        // The watch lasts as long as scope. Once scope is cancelled, a change of user no longer
        // forgets the entitlement.
        scope.launch {
            // The first value is the user at start; only later changes of user drop the data.
            userRepository.userData.distinctUntilChangedBy { it?.id }.drop(1).collect {
                AppLog.info("user changed -> entitlement unknown")
                // Non-null readers such as flagFlow wait from here until setEntitlement or update
                // gives a new snapshot.
                snapshots.value = null
            }
        }
    }

    /** The entitlement learned now. */
    fun setEntitlement(data: EntitlementData?) {
        // Always wraps the data, so even null data marks the entitlement as known.
        snapshots.value = Snapshot(data)
    }

    /** Whether premium access is known to be on now. */
    fun isPremium(): Boolean = snapshots.value?.data?.isPremiumAccess == true

    /** The entitlement's states, which the entitlement's owners can also update. */
    class EntitlementState(private val snapshots: MutableStateFlow<Snapshot?>) : ReadOnlyFlow<Snapshot?>(snapshots) {
        /** Updates the entitlement from the one known so far (null when none is known). */
        fun update(transform: (EntitlementData?) -> EntitlementData?) {
            // MutableStateFlow.update may run transform more than once under contention, so
            // transform must have no side effects.
            snapshots.update { current -> Snapshot(transform(current?.data)) }
        }
    }
}
