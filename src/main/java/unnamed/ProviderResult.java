package unnamed;

/**
 * Which VPN provider a tunnel session runs on; an OpenVPN protocol reports OpenVpn.
 */
public enum ProviderResult implements SessionSettings {
    /**
     * name() and valueOf use these constant names, so renaming one changes them.
     */
    WireGuard,
    OpenVpn
}
