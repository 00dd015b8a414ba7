package unnamed;

/** A VPN session: its scope (none before it starts) and when it was acquired. */
public class VpnSession {
    public VpnSessionScope scope;
    public long acquiredAt;
}
