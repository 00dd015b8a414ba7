/*
 * Encrypts or decrypts a string with AES-GCM using the crypto service's key. Mode 0 decrypts and
 * any other value encrypts, both working on Base64 of the IV followed by the cipher output.
 */
package unnamed

import java.util.Base64
import java.util.Arrays
import java.util.Objects

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class AesGcmCoroutine(
    private val keyProvider: CryptoService,
    private val input: String,
    private val mode: Int,
) {

    suspend fun run(): Any {
        return if (mode == 0) decrypt() else encrypt()
    }

    private suspend fun encrypt(): String {
        val secretKey: SecretKey = keyProvider.getSecretKey() as SecretKey
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(1, secretKey)
        val iv = cipher.iv
        val bytes = input.toByteArray(Charsets.UTF_8)
        val encrypted = cipher.doFinal(bytes)

        // Putting the IV first lets decrypt recover it; a 12-byte IV plus 21 output bytes gives 33
        // bytes.
        val combined = Arrays.copyOf(iv, iv.size + encrypted.size)
        System.arraycopy(encrypted, 0, combined, iv.size, encrypted.size)

        return Base64.getEncoder().encodeToString(combined)
    }

    private suspend fun decrypt(): String {
        val secretKey: SecretKey = keyProvider.getSecretKey() as SecretKey
        val decodedBytes = Base64.getDecoder().decode(input)
        // Decoded input shorter than 12 bytes makes copyOfRange throw, and doFinal throws when the
        // 128-bit tag fails to verify.
        val iv = decodedBytes.copyOfRange(0, 12)
        val encryptedData = decodedBytes.copyOfRange(12, decodedBytes.size)

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val paramSpec = GCMParameterSpec(128, iv)
        cipher.init(2, secretKey, paramSpec)

        val decryptedBytes = cipher.doFinal(encryptedData)

        return String(Objects.requireNonNull(decryptedBytes), Charsets.UTF_8)
    }
}
