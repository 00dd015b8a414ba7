/*
 * Contract for deciding whether an action pair is accepted, with a readiness check.
 */
package unnamed;

public interface ActionFilter {
    public boolean isReady();
    boolean accept(ActionPair action);
}
