package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.flow.Flow

/**
 * Stands in for androidx.datastore's DataStore<EncryptedKeys> under this version's names: read()
 * is data, update is updateData. It hands on to a real file-backed DataStore.
 */
class KeyStore(private val store: DataStore<EncryptedKeys>) {

    fun read(): Flow<EncryptedKeys> = store.data

    suspend fun update(transform: suspend (EncryptedKeys) -> EncryptedKeys): EncryptedKeys =
        store.updateData(transform)

    companion object {
        /** A DataStore kept in [file], its bytes written and read by [serializer]. */
        fun create(serializer: StoreSerializer, file: () -> File): KeyStore =
            KeyStore(DataStoreFactory.create(serializer = Adapter(serializer), produceFile = file))
    }

    private class Adapter(private val serializer: StoreSerializer) : Serializer<EncryptedKeys> {
        override val defaultValue: EncryptedKeys
            get() = serializer.defaultValue as EncryptedKeys

        override suspend fun readFrom(input: InputStream): EncryptedKeys =
            serializer.readFrom(input) as EncryptedKeys

        override suspend fun writeTo(t: EncryptedKeys, output: OutputStream) {
            serializer.writeTo(t, output)
        }
    }
}
