/*
 * Eleven network transport kinds, with ordinals following declaration order from WIFI to UNKNOWN.
 */
package unnamed;

public enum NetworkTransport {
    WIFI,
    CELLULAR,
    ETHERNET,
    SATELLITE,
    BLUETOOTH,
    THREAD,
    WIFI_AWARE,
    LOW_PAN,
    USB,
    VPN,
    UNKNOWN;

    NetworkTransport() {
    }

}
