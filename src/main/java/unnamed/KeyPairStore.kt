package unnamed

import android.content.Context

private val keyPairStoreLock = Any()

@Volatile
private var keyPairStoreInstance: KeyStore? = null

/**
 * The encrypted WireGuard key pair, one DataStore per process, kept in
 * files/datastore/key_pair.pb.
 */
val Context.keyPairStore: KeyStore
    get() = keyPairStoreInstance ?: synchronized(keyPairStoreLock) {
        keyPairStoreInstance ?: KeyStore.create(EncryptedKeysSerializer.INSTANCE) {
            applicationContext.filesDir.resolve("datastore/key_pair.pb")
        }.also { keyPairStoreInstance = it }
    }
