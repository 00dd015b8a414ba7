package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * How often the user connected to each location, kept in the app's shared preferences as JSON;
 * the fallback location is picked by these counts.
 */
class ServerListCache(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("location_visits", Context.MODE_PRIVATE)
    private val gson = Gson()
    /**
     * The TypeToken keeps the map's generic types at run time; without it Gson would read untyped
     * maps.
     */
    private val type = object : TypeToken<Map<String, VisitEntry>>() {}.type

    /**
     * load runs once, at construction, on the constructing thread.
     */
    private val state = MutableStateFlow(load())

    /** The visit counts by location code. */
    val visits: StateFlow<Map<UserKey, VisitEntry>> = state.asStateFlow()

    private fun load(): Map<UserKey, VisitEntry> =
        try {
            // No stored JSON, a JSON null and a parse failure all start with an empty map; a
            // failure is logged, not thrown.
            prefs.getString(KEY, null)?.let { gson.fromJson<Map<UserKey, VisitEntry>>(it, type) } ?: emptyMap()
        } catch (e: Exception) {
            AppLog.error(e, "could not read the location visits")
            emptyMap()
        }

    /** Replaces the stored counts. */
    suspend fun save(visits: Map<UserKey, VisitEntry>) {
        // The state is updated before the write, so readers see the new counts at once, even
        // before the write reaches storage.
        state.value = visits
        withContext(Dispatchers.IO) {
            // The serialization runs on the IO dispatcher; apply writes to disk without blocking.
            prefs.edit().putString(KEY, gson.toJson(visits)).apply()
        }
    }

    private companion object {
        const val KEY = "visits"
    }
}
