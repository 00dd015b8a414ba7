// Stand-in for Jetpack DataStore's androidx.datastore.core.CorruptionException: what a
// serializer throws when the stored bytes cannot be read.
package androidx.datastore.core

import java.io.IOException

class CorruptionException(message: String, cause: Throwable? = null) : IOException(message, cause)
