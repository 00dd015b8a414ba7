package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The protocol the user (or the remote config, for AUTO) picks. Ordinals follow the spinner's
 * label order: auto, WireGuard, OpenVPN over UDP, OpenVPN over TCP.
 */
public enum VpnProtocol {
    /**
     * AUTO maps to WIREGUARD, so the default protocol's type is WireGuard. Declaration order is
     * the spinner order and feeds ALL through values(), so reordering moves entries and ordinals.
     */
    AUTO("auto", VpnType.WIREGUARD),
    WIREGUARD("wireguard", VpnType.WIREGUARD),
    OVPN_UDP("ovpn_udp", VpnType.OPENVPN),
    OVPN_TCP("ovpn_tcp", VpnType.OPENVPN);

    /** Stands for the Kotlin companion the callers name; the members are the static fields below. */
    public static final Companion Companion = new Companion();
    public static final Companion INSTANCE = Companion;
    /** Every protocol, in spinner order. */
    public static final List<VpnProtocol> ALL = Collections.unmodifiableList(Arrays.asList(values()));
    /** The spinner's options: every protocol, in the order of their labels. */
    public static final List<VpnProtocol> SPINNER_OPTIONS = ALL;
    /** The protocols a stored choice may name; any other stored value falls back to AUTO. */
    public static final List<VpnProtocol> allowedModes = ALL;
    /** The protocol used until a choice is known. */
    public static final VpnProtocol DEFAULT = AUTO;

    /** The id stored in settings and sent by the remote config. */
    public final String value;
    /**
     * Several protocols share a kind: AUTO with WIREGUARD, and both OpenVPN variants.
     */
    public final VpnType kind;

    VpnProtocol(String value, VpnType kind) {
        // value must stay unique: VpnProtocolRegistry keys its map by it, and a duplicate would
        // replace the earlier protocol.
        this.value = value;
        this.kind = kind;
    }

    /**
     * getKind, getType and protocolName all return kind, so they never disagree.
     */
    public final VpnType getKind() {
        return kind;
    }

    /** The same as getKind(); the controller picks its service by it. */
    public final VpnType getType() {
        return kind;
    }


    /** The kind the supported protocols are listed by (VpnProtocols.protocolNames). */
    public final VpnType protocolName() {
        return kind;
    }

    public static final class Companion {
        private Companion() {}
    }
}
