/*
 * Lazily builds one preferences DataStore for the settings file and shares it across every
 * Context, using a volatile field and double-checked locking so the first concurrent reads create
 * a single store.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences

private val settingsLock = Any()

@Volatile
private var settingsStore: DataStore<Preferences>? = null

/**
 * The app's settings (AppSettingsStore), one preferences DataStore per process, kept in
 * files/datastore/settings.preferences_pb.
 */
internal val Context.settingsDataStore: DataStore<Preferences>
    get() = settingsStore ?: synchronized(settingsLock) {
        // Checked again under the lock, because a thread that waited may find the store already
        // built by the thread before it; two active DataStores on one file are not allowed.
        settingsStore ?: PreferenceDataStoreFactory.create {
            applicationContext.filesDir.resolve("datastore/settings.preferences_pb")
        }.also { settingsStore = it }
    }
