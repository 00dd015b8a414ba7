/*
 * Exposes whether a state value is currently on.
 */
package unnamed;

public interface ToggleState extends StateValue {
    boolean isOn();
}
