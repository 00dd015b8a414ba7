/*
 * Reads the active network's state from ConnectivityManager and returns connected, validated,
 * metered and not-roaming flags together with the caller's flag.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStates {
    public static final String TAG = WorkLogger.tagWithPrefix("NetworkStateTracker");

    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager, boolean flag) {
        // getClass is used only as a null check.
        connectivityManager.getClass();
        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network reads as not connected and also as roaming, so isNotRoaming is
            // false.
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            boolean isValidated = false;
            try {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    // 16 is the "validated" capability
                    isValidated = networkCapabilities.hasCapability(16);
                }
            } catch (SecurityException e) {
                // A SecurityException here only leaves isValidated false; the other flags are
                // still read.
                WorkLogger.get().error(TAG, "Unable to validate active network", e);
            }
            boolean isActiveNetworkMetered = connectivityManager.isActiveNetworkMetered();
            boolean isNotRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming();
            return new NetworkState(isConnected, isValidated, isActiveNetworkMetered, isNotRoaming, flag);
        } catch (SecurityException e2) {
            WorkLogger.get().error(TAG, "Unable to get active network state", e2);
            // If the state cannot be read at all, every flag is false except not-roaming, which is
            // true.
            return new NetworkState(false, false, false, true, flag);
        }
    }
}
