package unnamed

import android.content.Context

/** The app's build settings as the safe-browsing and billing parts read them. */
class PreferenceStore(
    @JvmField val context: Context,
    @JvmField val config: AppConfig,
)
