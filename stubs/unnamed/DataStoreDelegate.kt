package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import java.io.File
import java.io.InputStream
import java.io.OutputStream

/**
 * Stands in for androidx.datastore's dataStore(fileName, serializer) property delegate under this
 * version's name: the store is made on first use, one per process, in files/datastore/[fileName],
 * and hands on to a real file-backed DataStore.
 */
class DataStoreDelegate(private val fileName: String, private val serializer: StoreSerializer) {
    @Volatile
    private var instance: ProtoDataStore? = null

    fun getValue(thisRef: Context, property: ConfigEntryArray): ProtoDataStore {
        instance?.let { return it }
        synchronized(this) {
            instance?.let { return it }
            val appContext = thisRef.applicationContext ?: thisRef
            // The corruption handler given to createStore is dropped, unlike androidx.datastore,
            // which would replace corrupt data with its result.
            val store = DataStoreFactory.create(
                serializer = Adapter(serializer),
                produceFile = { File(File(appContext.filesDir, "datastore"), fileName) },
            )
            return ProtoDataStore(store).also { instance = it }
        }
    }

    private class Adapter(private val serializer: StoreSerializer) : Serializer<Any> {
        override val defaultValue: Any get() = serializer.defaultValue

        override suspend fun readFrom(input: InputStream): Any = serializer.readFrom(input)

        override suspend fun writeTo(t: Any, output: OutputStream) = serializer.writeTo(t, output)
    }
}

/** Stands in for androidx.datastore's dataStore(...) function under this version's name. */
object ContextSwitch {
    /** The delegate of a store in [fileName]; the corruption handler and the defaulted arguments ([mask]) are the compiled call's. */
    @JvmStatic
    fun createStore(fileName: String, serializer: StoreSerializer, corruptionHandler: Any?, mask: Int): DataStoreDelegate =
        DataStoreDelegate(fileName, serializer)
}
