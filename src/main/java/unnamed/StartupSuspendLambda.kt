package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class StartupSuspendLambda(
    private val viewModel: HomeViewModel,
    private val branch: Byte,
) : Function2<Any?, Any?, Any?> {

    /** The launch calls' form: the completion is not kept, the block runs as launched. */
    constructor(viewModel: HomeViewModel, completion: kotlin.coroutines.Continuation<*>?, branch: Byte) : this(viewModel, branch)

    /** The home action handler's form, which holds the home view model as a ServiceConfigHolder2. */
    constructor(viewModel: ServiceConfigHolder2, completion: kotlin.coroutines.Continuation<*>?, branch: Byte) : this(viewModel as HomeViewModel, branch)

    /** The launch's form (scope, continuation): runs [invoke] below as that continuation's coroutine. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { invoke(scope as CoroutineScope) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    suspend fun invoke(scope: CoroutineScope) {
        // branch picks the action: 0 refreshes servers, 1 updates VPN state, 2 navigates back, and
        // any other value navigates to HOME.
        when (this.branch.toInt()) {
            0 -> {
                this.viewModel.serverRepository.refresh()
            }
            1 -> {
                this.viewModel.vpnState.update()
            }
            2 -> {
                this.viewModel.events.send(NavigateBack)
            }
            else -> {
                val result = NavigateTo(Route(Screen.HOME))
                this.viewModel.events.send(result)
            }
        }
    }
}
