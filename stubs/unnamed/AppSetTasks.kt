package unnamed

import android.content.Context
import com.google.android.gms.appset.AppSetIdInfo
import java.util.UUID
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.concurrent.TimeUnit

/*
 * Stand-ins for the app set ID client's background work (Play services' AppSet, kept on this
 * device): the request that answers the app's ID, creating it once, and the daily clean-up that
 * forgets an ID unused for 13 months.
 */

private const val APP_SET_PREFS = "app_set_id_storage"
private const val APP_SET_ID_KEY = "app_set_id"
private const val LAST_USED_KEY = "app_set_id_last_used_time"
private val UNUSED_LIMIT_MS = TimeUnit.DAYS.toMillis(390)

/**
 * Answers the app set ID into the task source (tag 26). Built with an extra argument it is also
 * the block a coroutine frame runs in another context: kind 5 evaluates the product id in source
 * through the ProductEvaluator in owner.
 */
class BackgroundTask(
    private val owner: Any?,
    private val source: Any?,
    private val tag: Byte,
) : Runnable, Function2<Any?, Any?, Any?> {
    constructor(owner: Any?, source: Any?, extra: Any?, kind: Int) : this(owner, source, kind.toByte())

    /** Runs the block with the frame's continuation: COROUTINE_SUSPENDED or its result. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as kotlin.coroutines.Continuation<Any?>
        val body: suspend () -> Any? = when (tag.toInt()) {
            5 -> { { (owner as ProductEvaluator).evaluateProduct(source as String) } }
            else -> { { run() } }
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    override fun run() {
        val completion = source as TaskCompletionHolder
        try {
            val context = owner as Context
            val prefs = context.getSharedPreferences(APP_SET_PREFS, 0)
            var id = prefs.getString(APP_SET_ID_KEY, null)
            if (id == null) {
                id = UUID.randomUUID().toString()
                if (!prefs.edit().putString(APP_SET_ID_KEY, id).commit()) {
                    throw AppSetStorageException("Failed to store the app set ID.")
                }
            }
            if (!prefs.edit().putLong(LAST_USED_KEY, System.currentTimeMillis()).commit()) {
                throw AppSetStorageException("Failed to store the app set ID last used time.")
            }
            completion.trySetResult(AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP))
        } catch (e: Exception) {
            completion.trySetException(e)
        }
    }
}

/** The daily clean-up (tag 28): an ID unused for 13 months is forgotten. */
class PeriodicTask(
    private val owner: Any?,
    private val tag: Byte,
) : Runnable {
    override fun run() {
        val context = owner as? Context ?: return
        val prefs = context.getSharedPreferences(APP_SET_PREFS, 0)
        val lastUsed = prefs.getLong(LAST_USED_KEY, -1L)
        if (lastUsed != -1L && System.currentTimeMillis() - lastUsed > UNUSED_LIMIT_MS) {
            prefs.edit().remove(APP_SET_ID_KEY).remove(LAST_USED_KEY).apply()
        }
    }
}
