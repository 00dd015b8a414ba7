/*
 * Abstract type that gathers eight entry-point interfaces and declares no members of its own.
 */
package unnamed;

import app.vpn.core.VpnNotificationActionReceiver;

public abstract class VpnActionBase implements ServiceEntryPoint, VpnNotificationActionReceiver.VpnComponentEntryPoint, ActivityEntryPoint, ApplicationEntryPoint, WorkerEntryPoint, ReceiverEntryPoint, ViewModelEntryPoint, FragmentEntryPoint {
 
}
