package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

/**
 * Stands in for a proto DataStore as this version calls it (data() and updateData); hands on to
 * androidx.datastore's DataStore.
 */
class ProtoDataStore(private val store: DataStore<Any>) {

    fun data(): Flow<Any> = store.data

    suspend fun updateData(transform: suspend (Any) -> Any): Any = store.updateData(transform)
}
