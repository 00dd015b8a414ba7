// Stand-in for Jetpack DataStore's androidx.datastore.core.Serializer: how a file-backed
// DataStore turns its value into bytes and back.
package androidx.datastore.core

import java.io.InputStream
import java.io.OutputStream

interface Serializer<T> {
    val defaultValue: T

    suspend fun readFrom(input: InputStream): T

    suspend fun writeTo(t: T, output: OutputStream)
}
