package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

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
}
