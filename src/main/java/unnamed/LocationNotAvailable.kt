package unnamed

/**
 * The chosen location has no server (or config) to offer.
 */
object LocationNotAvailable : VpnException("location is not available")
