/*
 * Stands in for a library key store (under this version's name) that DispatchTask2 kind 17
 * refreshes.
 */
package unnamed;

public interface KeyRefresher {
    void refresh();
}
