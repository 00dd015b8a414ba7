package unnamed;

/** The scope of a VPN session: when its lease started (a state holding a Long). */
public class VpnSessionScope {
    public final MutableState leaseStart = MutableStateFactory.create(0L);
}
