/*
 * Contract for objects that return a descriptive string from describe().
 */
package unnamed;

public interface LabelProvider {
    String describe();
}
