/*
 * Three cleanup actions, each carrying a lowercase string label.
 */
package unnamed;

public enum CleanupAction {
    TRASH("trash"),
    BACK("back"),
    VPN_DROP("vpn_drop");
    public final String label;

    CleanupAction(String label) {
        this.label = label;
    }
}
