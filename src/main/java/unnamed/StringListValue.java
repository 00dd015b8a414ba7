/*
 * A serializable wrapper around one list value, compared and hashed by that list. The companion
 * and a lazily built serializer for the field are set up statically.
 */
package unnamed;

import java.util.List;

@Serializable
public final class StringListValue implements ValueWrapper
{
    public static final StringListValueCompanion Companion;
    public static final Serializer[] childSerializers;
    public final List value;
    
    static {
        Companion = new StringListValueCompanion();
        childSerializers = new Serializer[] { FontCallbackHolder.createFormatter(LazyMode.PUBLICATION, new StringListFactory((byte)11)) };
    }
    
    /**
     * This is the deserialization constructor: n is a bitmask of the fields present, with bit 0x1
     * standing for value. For example, n 1 keeps value, while n 0 reports the missing field and
     * throws.
     */
    public StringListValue(final int n, final List value) {
        if (0x1 != (n & 0x1)) {
            FlowHelpers.throwMissingField(n, 1, StringListValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }
    
    public StringListValue(final List value) {
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StringListValue)) {
            return false;
        }
        final StringListValue stringListValue = (StringListValue)o;
        return Objects2.equal(this.value, stringListValue.value);
    }
    
    @Override
    public final int hashCode() {
        // hashCode calls value directly, so value must be non-null.
        return this.value.hashCode();
    }
    
    @Override
    public final String toString() {
        return "StringListValue(value=" + this.value + ")";
    }
}
