// Stand-in for Jetpack DataStore's preferences file format: the real one is a protobuf map; this
// one writes each entry as its name, a type tag and the value, with DataOutputStream.
package androidx.datastore.preferences.core

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

internal object PreferencesSerializer : Serializer<Preferences> {
    private const val BOOLEAN = 1
    private const val INT = 2
    private const val LONG = 3
    private const val FLOAT = 4
    private const val DOUBLE = 5
    private const val STRING = 6
    private const val STRING_SET = 7

    override val defaultValue: Preferences
        get() = emptyPreferences()

    override suspend fun readFrom(input: InputStream): Preferences {
        val map = mutableMapOf<Preferences.Key<*>, Any>()
        try {
            val data = DataInputStream(input)
            val count = data.readInt()
            repeat(count) {
                val key = Preferences.Key<Any>(data.readUTF())
                map[key] = when (val tag = data.readByte().toInt()) {
                    BOOLEAN -> data.readBoolean()
                    INT -> data.readInt()
                    LONG -> data.readLong()
                    FLOAT -> data.readFloat()
                    DOUBLE -> data.readDouble()
                    STRING -> data.readUTF()
                    STRING_SET -> List(data.readInt()) { data.readUTF() }.toSet()
                    else -> throw CorruptionException("Unknown preference type $tag")
                }
            }
        } catch (e: EOFException) {
            throw CorruptionException("Unable to parse preferences", e)
        }
        return MutablePreferences(map, startFrozen = true)
    }

    override suspend fun writeTo(t: Preferences, output: OutputStream) {
        val data = DataOutputStream(output)
        val entries = t.asMap()
        data.writeInt(entries.size)
        for ((key, value) in entries) {
            data.writeUTF(key.name)
            when (value) {
                is Boolean -> { data.writeByte(BOOLEAN); data.writeBoolean(value) }
                is Int -> { data.writeByte(INT); data.writeInt(value) }
                is Long -> { data.writeByte(LONG); data.writeLong(value) }
                is Float -> { data.writeByte(FLOAT); data.writeFloat(value) }
                is Double -> { data.writeByte(DOUBLE); data.writeDouble(value) }
                is String -> { data.writeByte(STRING); data.writeUTF(value) }
                is Set<*> -> {
                    data.writeByte(STRING_SET)
                    data.writeInt(value.size)
                    value.forEach { data.writeUTF(it as String) }
                }
                else -> throw IOException("Unsupported preference type ${value.javaClass.name}")
            }
        }
        data.flush()
    }
}
