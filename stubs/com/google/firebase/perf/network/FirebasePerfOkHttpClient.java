package com.google.firebase.perf.network;

import java.io.IOException;
import unnamed.CallResponse;
import unnamed.HttpCall;

/**
 * Stands in for Firebase Performance's OkHttp wrapper: the call runs as it would without
 * monitoring (no traces are recorded here).
 */
public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static CallResponse execute(HttpCall call) throws IOException {
        return call.execute();
    }
}
