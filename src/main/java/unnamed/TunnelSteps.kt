package unnamed

/*
 * What a tunnel session does on a health state change of its tunnel (TunnelSession.onStateChange):
 * report the connection as connected or waiting, keep connecting, reconnect, or fail the session
 * with a reason.
 */

object ConnectedStep

object WaitingStep

object ConnectingStep

object ReconnectStep

/**
 * This is the only step that carries data: the reason the session failed.
 */
data class FailedStep(@JvmField val reason: ConnectionConfig)
