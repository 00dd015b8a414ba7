// Stand-in for the WireGuard tunnel library's com.wireguard.crypto.KeyFormatException: a key
// string or byte array that is not a valid key.
package com.wireguard.crypto;

public final class KeyFormatException extends Exception {
    public KeyFormatException() {
        super("invalid key");
    }
}
