package unnamed

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The stored user record (MessageEncoder tag 26 reads and writes it): one DataStore per process,
 * in files/datastore/user_data.json, holding the account id and its access token.
 */

/** The stored form of the user record: main value = account id, extra value = access token. */
class SettingsSnapshot(
    private val id: String = "",
    private val token: String? = null,
) {
    fun mainValue(): String = id

    fun extraValue(): String? = token

    /**
     * The token itself stays out of toString, so printing a snapshot does not show it.
     */
    override fun toString(): String = "SettingsSnapshot(id=$id, hasToken=${token != null})"

    companion object {
        /**
         * EMPTY is also the serializer's default, which DataStore returns while no file exists.
         */
        @JvmField
        val EMPTY = SettingsSnapshot()
    }
}

/** Reads and writes the record as JSON; unreadable data is reported as corruption. */
object SettingsSnapshotSerializer : Serializer<SettingsSnapshot> {
    private val gson = Gson()

    /**
     * The fields are nullable because Gson leaves a field null when the JSON lacks it.
     */
    private class Stored(val id: String? = null, val token: String? = null)

    override val defaultValue: SettingsSnapshot = SettingsSnapshot.EMPTY

    override suspend fun readFrom(input: InputStream): SettingsSnapshot {
        val text = input.readBytes().toString(Charsets.UTF_8)
        // An empty or blank file reads as EMPTY instead of failing to parse.
        if (text.isBlank()) return defaultValue
        val stored = try {
            // Gson returns null for the JSON literal null. The safe calls below turn that into
            // EMPTY's values.
            gson.fromJson(text, Stored::class.java)
        } catch (e: JsonParseException) {
            // Parse errors are rethrown as CorruptionException, the type DataStore treats as
            // corrupt data.
            throw CorruptionException("Cannot read the user record", e)
        }
        return SettingsSnapshot(stored?.id.orEmpty(), stored?.token)
    }

    override suspend fun writeTo(t: SettingsSnapshot, output: OutputStream) {
        // The record is written as UTF-8 JSON with the same field names that readFrom decodes.
        output.write(gson.toJson(Stored(t.mainValue(), t.extraValue())).toByteArray(Charsets.UTF_8))
    }
}

/** The property delegate that hands out the process's one user-record DataStore. */
class UserStoreDelegate {
    @Volatile
    private var store: DataStore<SettingsSnapshot>? = null

    fun getValue(context: Context, property: Any?): DataStore<SettingsSnapshot> =
        store ?: synchronized(this) {
            store ?: DataStoreFactory.create(SettingsSnapshotSerializer) {
                // The file sits under the app's files directory, so every caller gets the same
                // path.
                context.applicationContext.filesDir.resolve("datastore/user_data.json")
            }.also { store = it }
        }
}

object StoreRegistry {
    @JvmField
    val properties: Array<Any?> = arrayOf("userDataStore")

    @JvmField
    val storeDelegate = UserStoreDelegate()
}

/** The user record as it changes (tag 15): each stored snapshot as a Range. */
class TaggedFlow(
    upstream: Flow<SettingsSnapshot>,
    owner: Any?,
    tag: Byte,
) : Flow<Range> by upstream.map({ Range(it.mainValue(), it.extraValue()) })

/** Replaces the stored record with the given one (tag 20). */
class StoreUpdate(
    private val record: Range,
    private val owner: Any?,
    private val completion: Any?,
    private val tag: Byte,
) : suspend (SettingsSnapshot) -> SettingsSnapshot {
    // The current record is ignored: the given id and token replace it whole.
    override suspend fun invoke(current: SettingsSnapshot): SettingsSnapshot =
        SettingsSnapshot(record.id, record.token)
}

/** A change to the stored record. */
fun interface ChangeRequest {
    fun applyTo(current: SettingsSnapshot): SettingsSnapshot
}

/**
 * Merges an account's premium data into the stored record. The record holds only the account id
 * and token, no field of the premium data, so it is written again as it stands; the premium state
 * itself is kept by the entitlement (LocalStore).
 */
class PremiumDataToDataUpdate(@JvmField val premiumData: PremiumData) : ChangeRequest {
    override fun applyTo(current: SettingsSnapshot): SettingsSnapshot =
        SettingsSnapshot(current.mainValue(), current.extraValue())
}

/** Applies a change to the stored record (tag 8). */
class StoreChange(
    private val owner: Any?,
    private val change: ChangeRequest,
    private val completion: Any?,
    private val tag: Byte,
) : suspend (SettingsSnapshot) -> SettingsSnapshot {
    override suspend fun invoke(current: SettingsSnapshot): SettingsSnapshot = change.applyTo(current)
}
