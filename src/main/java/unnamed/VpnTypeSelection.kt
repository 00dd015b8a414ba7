package unnamed

/** A location selection that names no VPN type yet. */
object UnsetVpnType {
    /**
     * A single object, so an unset selection is recognised by identity.
     */
    override fun toString(): String = "Unset"
}

/** The VPN type a connect uses when its selection names none: the default protocol's type. */
val FallbackVpnType: VpnType = VpnProtocol.DEFAULT.kind
