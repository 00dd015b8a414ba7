// Stand-in for Jetpack DataStore's single-process file store: the value is read from its file on
// first use, and each change is written to a temporary file that then replaces the old one, under
// a lock, before the new value is published. An unreadable file (CorruptionException) reads as the
// serializer's default value.
package androidx.datastore.core

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class FileDataStore<T>(
    private val produceFile: () -> File,
    private val serializer: Serializer<T>
) : DataStore<T> {
    private val mutex = Mutex()
    private val state = MutableStateFlow<Holder<T>?>(null)
    private val file: File by lazy { produceFile() }

    private class Holder<T>(val value: T)

    override val data: Flow<T> = flow {
        current()
        emitAll(state.filterNotNull().map { it.value })
    }

    private suspend fun current(): T {
        state.value?.let { return it.value }
        return mutex.withLock {
            state.value?.value ?: readFile().also { state.value = Holder(it) }
        }
    }

    private suspend fun readFile(): T = withContext(Dispatchers.IO) {
        if (!file.exists()) {
            serializer.defaultValue
        } else {
            try {
                FileInputStream(file).use { serializer.readFrom(it) }
            } catch (e: CorruptionException) {
                serializer.defaultValue
            }
        }
    }

    override suspend fun updateData(transform: suspend (t: T) -> T): T {
        current()
        return mutex.withLock {
            val old = state.value!!.value
            val new = transform(old)
            if (new != old) {
                writeFile(new)
                state.value = Holder(new)
            }
            new
        }
    }

    private suspend fun writeFile(value: T) = withContext(Dispatchers.IO) {
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        FileOutputStream(scratch).use { out ->
            serializer.writeTo(value, out)
            out.fd.sync()
        }
        if (!scratch.renameTo(file)) {
            throw IOException("Unable to rename $scratch to $file")
        }
    }
}
