/*
 * Encodes a time range as two fields, start and end in milliseconds, tagged 1 and 2. The field
 * descriptors are built once when the class loads. Each encode call writes the start first and
 * then the end into the given context.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements ValueEncoder {
    public static final EncoderField END_MS_FIELD;
    public static final TimeRangeEncoder INSTANCE;
    public static final EncoderField START_MS_FIELD;

    static {
        TimeRangeEncoder ins;
        ins = new TimeRangeEncoder();
        INSTANCE = ins;
        // Each field's properties map holds its tag annotation and is made unmodifiable before it
        // is shared.
        HashMap startProperties = HashUtils.annotationMap(ProtoTag.class, new ProtoTagImpl(1));
        START_MS_FIELD = new EncoderField("startMs", HashUtils.unmodifiableMap(startProperties));
        HashMap endProperties = HashUtils.annotationMap(ProtoTag.class, new ProtoTagImpl(2));
        END_MS_FIELD = new EncoderField("endMs", HashUtils.unmodifiableMap(endProperties));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any argument that is not a TimeRange or an EncoderContext fails with a
        // ClassCastException.
        TimeRange timeRange = (TimeRange) obj;
        EncoderContext writer = (EncoderContext) obj2;
        writer.add(START_MS_FIELD, timeRange.startMs);

        writer.add(END_MS_FIELD, timeRange.endMs);
    }
}
