// Stand-in for the WireGuard tunnel library's com.wireguard.config.ParseException: a config value
// (address, endpoint...) that cannot be parsed.
package com.wireguard.config;

public final class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
