package unnamed

/**
 * The OpenVPN module's listener, present only in builds that carry OpenVPN: it hears the
 * controller's session events so it can keep its own service in step.
 */
interface OpenVpnServiceProvider : VpnServiceHandler
