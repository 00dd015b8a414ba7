// Stand-in for the WireGuard tunnel library's com.wireguard.crypto.Key (a 32-byte Curve25519 key),
// under the shrunk names this version's callers use: field a = the key bytes, c() = fromBase64,
// d() = toBase64.
package com.wireguard.crypto;

import java.util.Arrays;
import java.util.Base64;

public final class Key {
    public static final int LENGTH = 32;

    public final byte[] a;

    public Key(byte[] key) {
        // Takes any length, unlike the library, whose fromBytes accepts only 32 bytes.
        this.a = Arrays.copyOf(key, key.length);
    }

    /** Decodes a base64 key of 32 bytes. */
    public static Key c(String base64) throws KeyFormatException {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new KeyFormatException();
        }
        if (bytes.length != LENGTH) {
            throw new KeyFormatException();
        }
        return new Key(bytes);
    }

    /** The key in base64. */
    public String d() {
        return Base64.getEncoder().encodeToString(a);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Key)) return false;
        return Arrays.equals(a, ((Key) obj).a);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(a);
    }
}
