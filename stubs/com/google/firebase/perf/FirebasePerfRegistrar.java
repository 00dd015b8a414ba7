package com.google.firebase.perf;

/**
 * Stands in for Firebase Performance's component registrar: a builds the performance component
 * from the component container. Performance monitoring is not part of this build, so there is no
 * component to build.
 */
public final class FirebasePerfRegistrar {
    private FirebasePerfRegistrar() {
    }

    public static Object a(Object container) {
        throw new UnsupportedOperationException("Firebase Performance is not part of this build");
    }
}
