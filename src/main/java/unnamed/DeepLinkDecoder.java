/*
 * Reads an object's values from deep link path segments, one segment per element, in list order.
 * Each decodeElementIndex call moves a shared cursor to the next segment. The typed decode methods
 * then parse the segment under the cursor. Any parse failure comes back as a
 * DeepLinkDecoderException that carries only the original message.
 */
package unnamed;

import androidx.navigation3.runtime.deeplink.DeepLinkDecoderException;

import java.util.List;

/**
 * Decodes deep link path segments one element at a time: <deep_link_uri>/{key1}/{key2}/{key3}...
 */
public final class DeepLinkDecoder extends BaseDecoder {
    /**
     * Elements are matched to segments by position alone, with no names, so the segment order must
     * follow the order of the elements.
     */
    public final List<String> segments;
    public int index;
    public final DecoderModule serializersModule;

    public DeepLinkDecoder(List<String> segments) {
        super(0);
        this.segments = segments;
        // Starts before the first segment, so decodeElementIndex must run once before any value is
        // read.
        this.index = -1;
        this.serializersModule = EmptyDecoderModule.INSTANCE;
    }
    /**
     * Reading before the first decodeElementIndex call, or after it has returned -1, throws
     * IndexOutOfBoundsException from the list. That happens outside the try blocks, so it is not
     * wrapped.
     */
    @Override
    public final String currentElement() {
        return (String) this.segments.get(this.index);
    }
    @Override
    public final byte decodeByte() {
        String deepLinkString = currentElement();
        try {
            return Byte.parseByte(deepLinkString);
        } catch (Exception e) {
            // The cause is not attached; only its message passes on. For example, decodeByte on
            // "300" fails because it is out of byte range.
            throw new DeepLinkDecoderException(e.getMessage(), null);
        }
    }
    @Override
    public final char decodeChar() {
        String deepLinkString = currentElement();
        try {
            return TextUtil.singleChar(deepLinkString);
        } catch (Exception e) {
            throw new DeepLinkDecoderException(e.getMessage(), null);
        }
    }
    /**
     * With segments ["42", "null"], successive calls return 0, then 1, then -1. The index stays
     * past the end after that.
     */
    @Override
    public final int decodeElementIndex(SchemaDescriptor serialDescriptor) {
        int i = this.index + 1;
        this.index = i;
        if (i >= this.segments.size()) {
            return -1;
        }
        return this.index;
    }

    @Override
    public final float decodeFloat() {
        String deepLinkString = currentElement();
        try {
            return Float.parseFloat(deepLinkString);
        } catch (Exception e) {
            throw new DeepLinkDecoderException(e.getMessage(), null);
        }
    }
    @Override
    public final int decodeInt() {
        String deepLinkString = currentElement();
        try {
            return Integer.parseInt(deepLinkString);
        } catch (Exception e) {
            throw new DeepLinkDecoderException(e.getMessage(), null);
        }
    }
    @Override
    public final long decodeLong() {
        String deepLinkString = currentElement();
        try {
            return Long.parseLong(deepLinkString);
        } catch (Exception e) {
            throw new DeepLinkDecoderException(e.getMessage(), null);
        }
    }
    @Override
    public final boolean decodeNotNullMark() {
        // False when the cursor is outside the list or the segment is the literal text "null". For
        // the example above that happens at index 1.
        return this.index >= 0 && this.index < this.segments.size() && !Objects2.areEqual(this.segments.get(this.index), "null");
    }
    @Override
    public final short decodeShort() {
        String deepLinkString = currentElement();
        try {
            return Short.parseShort(deepLinkString);
        } catch (Exception e) {
            throw new DeepLinkDecoderException(e.getMessage(), null);
        }
    }
    @Override
    public final boolean decodeBoolean() {
        String deepLinkString = currentElement();
        try {
            return TextUtil.parseBoolean(deepLinkString);
        } catch (Exception e) {
            throw new DeepLinkDecoderException(e.getMessage(), null);
        }
    }
    @Override
    public final double decodeDouble() {
        String deepLinkString = currentElement();
        try {
            return Double.parseDouble(deepLinkString);
        } catch (Exception e) {
            throw new DeepLinkDecoderException(e.getMessage(), null);
        }
    }
    @Override
    public final DecoderModule getSerializersModule() {
        return this.serializersModule;
    }
}
