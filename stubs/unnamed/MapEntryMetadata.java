package unnamed;

import com.google.protobuf.WireFormat;

/**
 * Stands in for protobuf's MapEntryLite.Metadata under this version's name: the wire types of a map
 * entry's key and value and their default (one default serves both, as in a string-to-string map).
 */
public final class MapEntryMetadata {
    public final WireFormat.FieldType keyType;
    public final WireFormat.FieldType valueType;
    public final Object defaultKey;
    public final Object defaultValue;

    public MapEntryMetadata(WireFormat.FieldType keyType, WireFormat.FieldType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultKey = defaultValue;
        this.defaultValue = defaultValue;
    }
}
