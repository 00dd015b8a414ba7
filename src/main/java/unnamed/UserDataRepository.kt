package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class UserDataRepository(
    private val dataSource: MessageEncoder,
    cs: CoroutineScope,
) {
    /**
     * A record lacking an id or a non-empty token is treated as no user, so consumers see
     * Range.empty rather than partial data.
     */
    val userData = dataSource.userDataFlow.map { value ->
        value.takeIf {
            it.id.isNotEmpty() && !(it.token.isNullOrEmpty())
        }?: Range.empty
    } .flowOn(Dispatchers.IO).stateIn(cs, ContextReceiver.sharingPolicy, Range.initial)

    /** The stored user as the purchase flow reads it: [Store.state] holds a UserProfile with the user's id as ownerId. */
    @JvmField
    val store = Store(userData.map { profileOf(it) }.stateIn(cs, SharingStarted.Eagerly, profileOf(userData.value)))

    class Store(@JvmField val state: StateFlow<UserProfile>)

    private fun profileOf(user: Range): UserProfile =
        UserProfile(UserProfile.Params(), null).also { it.ownerId = user.id }

    suspend fun fetchUserData(): Range = dataSource.fetchUserData().takeIf {
        it.id.isNotEmpty() && !it.token.isNullOrEmpty()
    }?: Range.empty

    /**
     * Stored as given; the emptiness check applies only on read.
     */
    suspend fun setUserData(userData: Range) {
        AppLog.debug("setUserData $userData")
        dataSource.setUserData(userData)
    }

    /** Applies a change (such as [PremiumDataToDataUpdate]) to the stored record. */
    suspend fun updateUserData(change: ChangeRequest) {
        dataSource.update(change)
    }
}
