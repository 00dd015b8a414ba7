package unnamed

/**
 * The VPN limits side as the DI graph hands it out (the limits manager behind it).
 */
interface ConnectionHandle
