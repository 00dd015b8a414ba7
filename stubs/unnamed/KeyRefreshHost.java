/*
 * Stands in for a library holder (under this version's name) whose key store DispatchTask2 kind
 * 17 refreshes; state is the owner's state constant.
 */
package unnamed;

public class KeyRefreshHost {
    public static int state;
    public Object keys;
}
