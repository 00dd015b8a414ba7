/*
 * loadProfile asks the provider for a gate on every call, while loadProfileForRequest reads the
 * provider's requestGate property and runs a ProfileRequestStep on it.
 */
package unnamed

// 兩個入口分別等待 profile gate 與 request gate 的結果並回傳
internal class ProfileLoader(
    private val provider: ProfileProvider
) {

    suspend fun loadProfile(): Any?
    {
        val gate = provider.profileGate()
        return gate.awaitReady()
    }

    suspend fun loadProfileForRequest(): Any?
    {
        val gate = provider.requestGate.value

        return gate.execute(ProfileRequestStep(3, null, 2))
    }
}
