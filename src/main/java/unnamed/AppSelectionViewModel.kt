package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/** An installed app the user can include in or exclude from the VPN (split tunnelling), by package id. */
interface AppEntry {
    val id: String
}

/** The installed apps, as a flow of lists of [AppEntry]. */
interface AppSource {
    /**
     * Emissions are untyped, so readers cast each one to a list of AppEntry.
     */
    val apps: Flow<Any?>
}

/** The stored split-tunnelling choices. */
interface UserPreferences {
    /** Saves the selected app ids; answers whether the stored selection changed (continuation-passing). */
    fun setSelectedApps(appIds: Set<String>, continuation: Continuation<*>): Any?
}

/**
 * The split-tunnelling app list: "select all" stores every installed app's id, and listeners are
 * told when the stored selection changed.
 */
class AppSelectionViewModel(
    @JvmField val preferences: UserPreferences,
    @JvmField val appSource: AppSource,
    private val onSelectionChanged: () -> Unit,
) {
    fun notifySelectionChanged() {
        // The listener is called directly each time; deciding whether the stored selection really
        // changed is the caller's job.
        onSelectionChanged()
    }
}
