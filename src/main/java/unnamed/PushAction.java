/*
 * Lists the two push actions as constants, with a cached entries list.
 */
package unnamed;

public enum PushAction {
    FCM,
    DISMISS;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

}
