package unnamed

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's `Context.speedTestTimestamps` proto DataStore: one store per process, in
 * files/datastore/speed_test_timestamps.pb, holding the speed test window's three times.
 */
object StoreDelegates {

    private const val FILE_NAME = "speed_test_timestamps.pb"

    /** The delegated properties, in declaration order: 0 is the speed test timestamps. */
    @JvmField
    val PROPERTIES: Array<KProperty<*>> = arrayOf(Context::speedTestTimestamps)

    @JvmField
    val DELEGATE = Delegate()

    /** Stands in for the dataStore(...) property delegate: the store is made on first use. */
    class Delegate {
        @Volatile
        private var instance: ProtoDataStore? = null

        fun getValue(thisRef: Context, property: KProperty<*>): ProtoDataStore {
            instance?.let { return it }
            synchronized(this) {
                instance?.let { return it }
                val appContext = thisRef.applicationContext ?: thisRef
                @Suppress("UNCHECKED_CAST")
                val store = DataStoreFactory.create(
                    serializer = TimestampsSerializer,
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = { File(File(appContext.filesDir, "datastore"), FILE_NAME) },
                ) as DataStore<Any>
                return ProtoDataStore(store).also { instance = it }
            }
        }
    }

    /** Reads and writes the three times as longs. */
    private object TimestampsSerializer : Serializer<TimestampsProto> {
        override val defaultValue: TimestampsProto get() = TimestampsProto.getDefaultInstance()

        override suspend fun readFrom(input: InputStream): TimestampsProto {
            try {
                val data = DataInputStream(input)
                return TimestampsProto(data.readLong(), data.readLong(), data.readLong())
            } catch (e: IOException) {
                throw CorruptionException("Cannot read proto.", e)
            }
        }

        override suspend fun writeTo(t: TimestampsProto, output: OutputStream) {
            val data = DataOutputStream(output)
            data.writeLong(t.getFirst())
            data.writeLong(t.getSecond())
            data.writeLong(t.getThird())
            data.flush()
        }
    }
}

/** The speed test timestamps store of this context (see [StoreDelegates]). */
val Context.speedTestTimestamps: ProtoDataStore
    get() = StoreDelegates.DELEGATE.getValue(this, StoreDelegates.PROPERTIES[0])
