/*
 * Stands in for the push SDK's ApplicationService (obfuscated name a) and its companion E.
 */
package com.onesignal.core.internal.application.impl;

public final class a implements unnamed.ApplicationService {
    public static final a_2 E = new a_2();

    public static final class a_2 {
    }
}
