package unnamed

import com.google.android.gms.tasks.Task

/*
 * Stand-ins for Firebase internals under this version's names: a registered component and the
 * installations API the sessions library reads its id and auth token from.
 */

/**
 * Stands in for com.google.firebase.components.Component: its [name], the [interfaces] it provides,
 * its dependencies ([type]), [instantiation] mode, whether it is [eager], the [factory] that makes
 * it and its published events ([metadata]).
 */
class ComponentEntry(
    @JvmField val name: String?,
    @JvmField val interfaces: Set<Any?>,
    @JvmField val type: Set<Any?>,
    @JvmField val instantiation: Int,
    eagerFlag: Int,
    @JvmField val factory: Function1<Any?, Any?>,
    @JvmField val metadata: Set<Any?>,
) {
    @JvmField
    val eager: Boolean = eagerFlag == 1
}

/** Stands in for FirebaseInstallationsApi as the sessions library is handed it. */
interface AuthTokenProvider

/** The installations calls: the auth token and the installation id. */
interface AuthSource : AuthTokenProvider {
    fun fetchToken(): Task<TokenInfo>

    fun fetchId(): Task<String?>
}

/** An installation id with its auth [token]. */
data class TokenInfo(
    @JvmField val installationId: String,
    @JvmField val token: String,
)
