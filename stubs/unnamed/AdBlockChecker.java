/*
 * Stands in for the Mixpanel SDK's ad-blocker check (under this version's name): the hosts it
 * resolves and what it found (DispatchTask2 kind 13).
 */
package unnamed;

public final class AdBlockChecker {
    public final Object primaryHost;
    public final Object backupHost;
    public volatile boolean blocked;

    public AdBlockChecker(String primaryHost, String backupHost) {
        this.primaryHost = primaryHost;
        this.backupHost = backupHost;
    }
}
