package unnamed;

import com.google.protobuf.WireFormat;

/** Stands in for protobuf's WireFormat.FieldType under this version's name; hands on to the real enum. */
public final class WireFieldType {
    public static final WireFormat.FieldType STRING = WireFormat.FieldType.STRING;
}
