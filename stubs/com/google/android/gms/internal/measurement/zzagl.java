// Stand-in for the protobuf InvalidProtocolBufferException that Play services ship under
// com.google.android.gms.internal.measurement.zzagl: bytes that are no valid message.
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzagl extends IOException {
    public zzagl(String message) {
        super(message);
    }

    public zzagl(Throwable cause) {
        super(cause);
    }
}
