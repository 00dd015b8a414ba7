// Stand-in for the WireGuard tunnel library's com.wireguard.config.BadConfigException, in the
// shrunk form this version's callers use: a config that cannot be read, with the cause (or none).
package com.wireguard.config;

public final class BadConfigException extends Exception {
    public BadConfigException(Throwable cause) {
        super(cause == null ? "bad config" : "bad config: " + cause.getMessage(), cause);
    }
}
