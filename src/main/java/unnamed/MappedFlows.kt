package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val insightsCarriedOverKey: Preferences.Key<Boolean> =
    booleanPreferencesKey("safe_browsing_insights_carried_over")

/**
 * MappedFlow by kind: what the app's start and selection code read out of a stored-values flow.
 * Kind 7 is a selection's stored text (a string as it is, another value by its string form);
 * kind 12 is whether the safe-browsing insights were carried over (false until set). Any other
 * kind passes the values on as they are.
 */
internal fun <T> MappedFlow(source: Flow<T>, kind: Int): Flow<Any?> = source.map { value ->
    when (kind) {
        // Null stays null; for example, 42 becomes "42".
        7 -> value as? String ?: value?.toString()
        // Preferences without the key read as false. A value that is not Preferences fails the
        // cast.
        12 -> (value as Preferences)[insightsCarriedOverKey] ?: false
        else -> value
    }
}
