package unnamed

/**
 * Why a connect attempt or a running session failed: the failure's kind (one of the app's failure
 * enums) and an optional detail message. Carried by session failures and reported to analytics.
 */
data class ConnectionConfig(val reason: Enum<*>, val message: String?) {

    /** The code reported to analytics: the kind's name, with the detail after a colon when given. */
    fun errorCode(): String = if (message.isNullOrEmpty()) reason.name else "${reason.name}: $message"

    /** The text of the exception that carries this failure. */
    fun describe(): String = "connection failed (${errorCode()})"
}
