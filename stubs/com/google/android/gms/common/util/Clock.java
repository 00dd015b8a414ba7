// Stand-in for Play services' com.google.android.gms.common.util.Clock: the wall and elapsed
// clocks the project reads.
package com.google.android.gms.common.util;

public interface Clock {
    long currentTimeMillis();

    long elapsedRealtime();
}
