package com.google.android.gms.common;

/**
 * Stands in for Play services' certificate lookup result (obfuscated zzy): whether the caller is
 * allowed, with codes and a message that a subclass may work out lazily in zza().
 */
public abstract class zzy {
    public final boolean allowed;
    public final int code;
    public final int status;
    public final String message;
    public final Throwable cause;
    public final long timeMillis;
    public final Object extra;

    public zzy(boolean allowed, int code, int status, String message, Throwable cause, long timeMillis, Object extra) {
        this.allowed = allowed;
        this.code = code;
        this.status = status;
        this.message = message;
        this.cause = cause;
        this.timeMillis = timeMillis;
        this.extra = extra;
    }

    /** The result's message. */
    public String zza() {
        return message;
    }
}
