/*
 * Stands in for the push SDK's ApplicationService (under this version's name), whose attach step
 * DispatchTask2 kind 7 runs. Plain stand-in.
 */
package unnamed;

public class ApplicationHolder {
    public void onAttach() {
    }
}
