/*
 * Stands in for the push SDK's AndroidUtils; a_3 is its companion instance.
 */
package com.onesignal.common;

public final class AndroidUtils {
    public static final Object a_3 = new Object();

    private AndroidUtils() {
    }
}
