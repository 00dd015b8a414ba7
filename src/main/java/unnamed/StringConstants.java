/*
 * Shared map-entry metadata whose key and value wire types are both STRING.
 */
package unnamed;

public abstract class StringConstants {
    public static final MapEntryMetadata EMPTY_STRING_PAIR = new MapEntryMetadata(WireFieldType.STRING, WireFieldType.STRING, "");
}
