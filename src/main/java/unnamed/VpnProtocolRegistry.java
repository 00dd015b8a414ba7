package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The protocols the app knows, by their ids, and the one used when nothing else is chosen.
 */
public final class VpnProtocolRegistry {
    public static final List<VpnProtocol> protocols = VpnProtocol.ALL;
    public static final VpnProtocol DEFAULT_PROTOCOL = VpnProtocol.DEFAULT;
    public static final VpnProtocol defaultProtocol = DEFAULT_PROTOCOL;
    /** Protocols keyed by their stored id ("auto", "wireguard", "ovpn_udp", "ovpn_tcp"). */
    public static final Map<String, VpnProtocol> protocolsByValue;

    static {
        // LinkedHashMap keeps ALL's order, so iterating the map lists protocols in spinner order.
        Map<String, VpnProtocol> byValue = new LinkedHashMap<>();
        for (VpnProtocol protocol : protocols) {
            // put replaces an entry on a repeated id, so each value must be unique.
            byValue.put(protocol.value, protocol);
        }
        // Read-only view over a map no other code holds, so the contents stay fixed.
        protocolsByValue = Collections.unmodifiableMap(byValue);
    }

    private VpnProtocolRegistry() {}
}
