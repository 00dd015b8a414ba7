/*
 * Provides one WireGuard key pair that is kept encrypted in the keyStore. getKeyPair holds the
 * mutex while it reads the stored record and decrypts both keys. If either key is empty or
 * decryption fails, it generates, saves and returns a fresh pair. Generation clamps 32 random
 * bytes into a key and encrypts both strings through the cipher on Dispatchers.IO before writing
 * them. clearKeyPair takes the same mutex, so a clear cannot interleave with a load or a
 * generation.
 */
package unnamed

import android.content.Context
import com.wireguard.crypto.Key
import com.wireguard.crypto.KeyPair
import java.security.SecureRandom
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class KeyPairManager(
    context: Context,
    val settings: CoroutineScope3,
    val cipher: CryptoService,
    appConfig: AppConfig,
) {

    val keyStore: KeyStore = context.keyPairStore
    /**
     * getKeyPair and clearKeyPair hold this lock, and saveKeyPair runs under it only when
     * getKeyPair reaches it through generateKeyPair.
     */
    val mutex = Mutex()

    suspend fun getKeyPair(): KeyPairStrings = mutex.withLock {
        AppLog.debug("getKeyPair")
        // first() takes the store's current record from its flow and stops collecting.
        val encrypted = keyStore.read().first()
        loadKeyPair(encrypted) ?: generateKeyPair()
    }

    suspend fun clearKeyPair() {
        AppLog.debug("clearKeyPair")
        mutex.withLock {
            keyStore.update { it.toBuilder().clear().build() }
        }
    }

    suspend fun loadKeyPair(encrypted: EncryptedKeys): KeyPairStrings? {
        when {
            // An empty field on either side counts as no stored pair, so getKeyPair generates a
            // new one.
            encrypted.getEncryptedPrivateKey().isEmpty() -> return null
            encrypted.getEncryptedPublicKey().isEmpty() -> return null
        }
        AppLog.debug("keys exist (encrypted)")
        // Cancellation is passed on; any other failure only drops the stored keys
        val result: Result<KeyPairStrings> = try {
            Result.success(
                KeyPairStrings(
                    encryptedPublicKey = withContext(Dispatchers.IO) {
                        cipher.decrypt(encrypted.getEncryptedPublicKey())
                    },
                    encryptedPrivateKey = withContext(Dispatchers.IO) {
                        cipher.decrypt(encrypted.getEncryptedPrivateKey())
                    }
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        val keys = result.onSuccess {
            AppLog.debug("keys ready (decrypted)")
        }.onFailure {
            AppLog.error(it, "failed to decrypt stored keys")
        }.getOrNull()
        return keys
    }

    suspend fun generateKeyPair(): KeyPairStrings {
        AppLog.debug("generate new key pair")
        val random = SecureRandom()
        val raw = ByteArray(32).also(random::nextBytes)
        // Masking with 248 clears the low three bits, so 0xFF becomes 0xF8.
        raw[0] = (raw[0].toInt() and 248).toByte()
        // Clears bit 7 and sets bit 6, so 0x00 becomes 0x40 and 0xFF becomes 0x7F; together with
        // the step above, this is X25519 clamping.
        raw[31] = (raw[31].toInt() and 127 or 64).toByte()
        val key = Key(raw)
        val holder = KeyPair(key)
        val privateKey = key.d()
        val publicKey = holder.key.d()
        val generated = KeyPairStrings(
            encryptedPublicKey = publicKey,
            encryptedPrivateKey = privateKey
        )
        // The pair is saved before it is returned, so the next getKeyPair loads it instead of
        // generating again.
        saveKeyPair(generated)
        return generated
    }

    suspend fun saveKeyPair(pair: KeyPairStrings) {
        AppLog.debug("encrypt key pair")
        val encryptedPrivate = withContext(Dispatchers.IO) {
            cipher.encrypt(pair.encryptedPrivateKey)
        }
        val encryptedPublic = withContext(Dispatchers.IO) {
            cipher.encrypt(pair.encryptedPublicKey)
        }
        AppLog.debug("save key pair")
        keyStore.update {
            it.toBuilder()
                .setEncryptedPrivateKey(encryptedPrivate)
                .setEncryptedPublicKey(encryptedPublic)
                .build()
        }
    }
}

private val keyPairStoreLock = Any()

@Volatile
private var keyPairStoreInstance: KeyStore? = null

/**
 * The encrypted WireGuard key pair, one DataStore per process, kept in
 * files/datastore/key_pair.pb.
 */
val Context.keyPairStore: KeyStore
    get() = keyPairStoreInstance ?: synchronized(keyPairStoreLock) {
        // The instance is checked again under the lock, so concurrent first accesses create just
        // one store.
        keyPairStoreInstance ?: KeyStore.create(EncryptedKeysSerializer.INSTANCE) {
            applicationContext.filesDir.resolve("datastore/key_pair.pb")
        }.also { keyPairStoreInstance = it }
    }
