package unnamed

/** The protocol mode some files name Mode is the app's [VpnProtocol]. */
typealias Mode = VpnProtocol
