package unnamed

import android.content.Context
import com.google.android.gms.appset.AppSetIdInfo
import java.util.UUID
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

/** Answers the app set ID into the task source (tag 26). */
class BackgroundTask(
    private val owner: Any?,
    private val source: Any?,
    private val tag: Byte,
) : Runnable {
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
