package unnamed;

/**
 * The tunnel service's profile factory: the WireGuard service hands it, with the VPN controller
 * and its profile repository, to each VpnSessionManager it builds (ToggleAutofillHelper kind 22).
 */
public final class ProfileFactory {
}
