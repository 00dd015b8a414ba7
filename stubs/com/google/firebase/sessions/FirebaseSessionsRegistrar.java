package com.google.firebase.sessions;

/**
 * Stands in for Firebase Sessions' component registrar: a and b build the sessions components from
 * the component container. The sessions library is not part of this build, so there is no
 * component to build.
 */
public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object a(Object container) {
        throw new UnsupportedOperationException("Firebase Sessions is not part of this build");
    }

    public static Object b(Object container) {
        throw new UnsupportedOperationException("Firebase Sessions is not part of this build");
    }
}
