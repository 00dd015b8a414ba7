package unnamed

/** The user's consent the start check asks for: whether the terms (EULA) were accepted. */
interface ConfigKeys {
    suspend fun isAccepted(): Boolean
}
