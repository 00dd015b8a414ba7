// Stand-in for Jetpack DataStore's androidx.datastore.core.DataStore (DataStore is not on Maven
// Central): a store of one value of type T, read as a flow and changed atomically.
package androidx.datastore.core

import kotlinx.coroutines.flow.Flow

interface DataStore<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (t: T) -> T): T
}
