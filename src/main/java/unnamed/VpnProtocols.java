/*
 * Computes, once when the class loads, the protocols this build supports, the set of their kinds
 * and the default protocol. Protocols are filtered by kind, and their kinds are collected in
 * order. The default is the registry default if it passed the filter, and otherwise the first
 * supported protocol.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class VpnProtocols {

    public static final ArrayList supportedProtocols;
    public static final LinkedHashSet protocolNames;
    public static final VpnProtocol defaultProtocol;

    static {
        VpnProtocol.INSTANCE.getClass();
        Iterable iterable = VpnProtocolRegistry.protocols;
        ArrayList arrayList = new ArrayList<>();
        ArrayList supported = null;
        LinkedHashSet names = null;
        VpnProtocol chosen = null;
        // A failure leaves the fields not yet reached unset
        init:
        {
            for (Object next : iterable) {
                int ordinal = ((VpnProtocol) next).getKind().ordinal();
                // Kind ordinal 0 is kept, ordinal 1 is skipped, and any other ordinal goes to
                // Coroutines.fail.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Coroutines.fail();
                        break init;
                    }
                } else {
                    arrayList.add(next);
                }
            }
            supported = arrayList;
            // LinkedHashSet keeps the kinds in registry order and drops duplicates.
            names = new LinkedHashSet<>();
            for (VpnProtocol protocol : (ArrayList<VpnProtocol>) supported) {
                names.add(protocol.getKind());
            }
            Object found = null;
            for (Object next : supported) {
                VpnProtocol vpnProtocol = (VpnProtocol) next;
                VpnProtocol.INSTANCE.getClass();
                // The registry default is used only if it passed the filter; otherwise the first
                // supported protocol is chosen.
                if (Objects2.equal(vpnProtocol, VpnProtocolRegistry.DEFAULT_PROTOCOL)) {
                    found = next;
                    break;
                }
            }
            VpnProtocol vpnProtocol2 = (VpnProtocol) found;
            if (vpnProtocol2 == null) {
                vpnProtocol2 = (VpnProtocol) CollectionUtils.firstOrNull(supported);
                if (vpnProtocol2 == null) {
                    // With no supported protocol, if reportError returns, supportedProtocols and
                    // protocolNames are still set and defaultProtocol stays null.
                    ErrorUtil.reportError("no VPN protocol is supported by this build");
                    break init;
                }
            }
            chosen = vpnProtocol2;
        }
        supportedProtocols = supported;
        protocolNames = names;
        defaultProtocol = chosen;
    }
}
