/*
 * Stands in for the owner (under this version's name) whose registry ComponentSupplier's kind 3
 * makes a component from: the owner makes it.
 */
package unnamed;

public interface ComponentOwner {
    Object createComponent();
}
