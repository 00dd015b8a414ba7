/*
 * Stands in for the push SDK's ApplicationService (obfuscated name a) and its companion E; e is
 * the application context it serves.
 */
package com.onesignal.core.internal.application.impl;

import android.content.Context;

public final class a implements unnamed.ApplicationService {
    public static final a_2 E = new a_2();

    public Context e;

    public static final class a_2 {
    }
}
