/*
 * Stands in for Compose's AndroidComposeViewAccessibilityDelegateCompat (under this version's
 * name): the semantics-change check that DispatchTask2 kind 2 runs. Plain stand-in.
 */
package unnamed;

public class ComposeHost {
    public final ServiceConfig view;
    public boolean semanticsPending;

    public ComposeHost(ServiceConfig view) {
        this.view = view;
    }

    /**
     * Empty here; Compose dispatches accessibility events.
     */
    public void checkForSemanticsChanges() {
    }
}
