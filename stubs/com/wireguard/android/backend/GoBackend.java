// Stand-in for the WireGuard tunnel library's com.wireguard.android.backend.GoBackend, the
// userspace wireguard-go backend. Callers only reach its private wgGetConfig(int) by reflection to
// read a running tunnel's stats; the stand-in runs no tunnel, so there is no config to read.
package com.wireguard.android.backend;

public final class GoBackend {
    private GoBackend() {}

    /** The runtime (UAPI) config of the tunnel with this handle; none, as no tunnel runs here. */
    private static String wgGetConfig(int handle) {
        return null;
    }
}
