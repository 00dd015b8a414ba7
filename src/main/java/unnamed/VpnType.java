package unnamed;

/**
 * The tunnel technology behind a protocol. WireGuard is built in; OpenVPN only when its service
 * provider is present.
 */
public enum VpnType {
    /**
     * Several protocols share each type: AUTO and WIREGUARD here, both OpenVPN variants below.
     */
    WIREGUARD,
    OPENVPN
}
