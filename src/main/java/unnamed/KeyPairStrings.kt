package unnamed

/**
 * The WireGuard key pair as base64 texts. The store keeps both halves encrypted; the same type
 * carries them decrypted once loaded (the names follow the stored fields).
 */
data class KeyPairStrings(
    val encryptedPublicKey: String,
    val encryptedPrivateKey: String,
) {
    /** Keeps the private key out of the logs. */
    override fun toString(): String = "KeyPairStrings(publicKey=$encryptedPublicKey)"
}
