package unnamed

/**
 * The outcome of a backend call: [ApiSuccess] with the answer or [ApiFailure] with what went
 * wrong (a [ConfigError], a [VpnException], a failure kind such as [NoInternetKind]).
 */
sealed class ApiResult<out S, out F>

/**
 * Nothing on the failure side lets an ApiSuccess<S> serve as an ApiResult<S, F> for any F.
 */
data class ApiSuccess<out S>(val value: S) : ApiResult<S, Nothing>()

/**
 * Likewise, an ApiFailure<F> fits any success type.
 */
data class ApiFailure<out F>(val value: F) : ApiResult<Nothing, F>()

/** The config fetcher's name for [ApiSuccess]. */
typealias SuccessResult<S> = ApiSuccess<S>

/** The config fetcher's name for [ApiFailure]. */
typealias FailureResult<F> = ApiFailure<F>

/** The proxy token request's name for [ApiSuccess]. */
typealias ProxySuccess<S> = ApiSuccess<S>

/** The proxy token request's name for [ApiFailure]. */
typealias ProxyFailure<F> = ApiFailure<F>

/** A server lookup that failed because the device has no internet connection. */
object NoInternetKind {
    /**
     * Gives a readable name when the failure is logged or shown as text.
     */
    override fun toString(): String = "NoInternet"
}
