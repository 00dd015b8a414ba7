package unnamed;

import java.util.Arrays;
import java.util.Base64;

/**
 * Stands in for WireGuard's com.wireguard.crypto.Key: a 32-byte Curve25519 key. c parses the
 * Base64 text form (fromBase64) and d gives it back (toBase64).
 */
public final class Key {
    public static final int LENGTH = 32;

    public final byte[] a;

    public Key(byte[] key) {
        this.a = Arrays.copyOf(key, key.length);
    }

    /**
     * WireGuard's fromBase64 throws its checked KeyFormatException, not IllegalArgumentException.
     */
    public static Key c(String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Key is not valid Base64", e);
        }
        if (bytes.length != LENGTH) {
            throw new IllegalArgumentException("Key must be " + LENGTH + " bytes, not " + bytes.length);
        }
        return new Key(bytes);
    }

    public String d() {
        return Base64.getEncoder().encodeToString(a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && Arrays.equals(a, ((Key) other).a);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(a);
    }
}
