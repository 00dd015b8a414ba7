package com.google.android.gms.common.moduleinstall.internal;

/** Stands in for Play services' module-install client constants (zay): zab is its API feature tag. */
public final class zay {
    public static final int zab = 0;

    private zay() {
    }
}
