package unnamed

import android.content.Context

/** The app context the billing client is made with. */
class FileStore(@JvmField val context: Context)
