/*
 * Encodes parallel name and value lists as an application/x-www-form-urlencoded body, with
 * name=value pairs joined by '&'. Measuring the length and writing the body share one routine. To
 * measure, it writes into a scratch buffer and reports that buffer's size; to write, it appends
 * straight to the sink's buffer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormBody extends HttpRequestBody {
    public static final ContentType CONTENT_TYPE;
    public final List names;
    public final List values;

    static {
        ContentTypeCompanion companion = ContentType.COMPANION;
        CONTENT_TYPE = MiscUtils.parseContentType("application/x-www-form-urlencoded");
    }

    public FormBody(ArrayList names, ArrayList values) {
        this.names = DurationUtils.toImmutableList(names);
        this.values = DurationUtils.toImmutableList(values);
    }

    @Override
    public final long contentLength() {
        // The whole body is written once just to count its bytes, so the cost grows with the body
        // size.
        return writeInternal(null, true);
    }

    @Override
    public final void writeTo(OutputSink sink) {
        writeInternal(sink, false);
    }

    // When countOnly is set, the body is written to a scratch buffer only to measure its length.
    public final long writeInternal(OutputSink sink, boolean countOnly) {
        DataBuffer buffer;
        if (countOnly) {
            buffer = new DataBuffer();
        } else {
            sink.getClass();
            buffer = sink.buffer();
        }
        // Values are read at the same index as names, so the values list must be at least as long
        // as the names list; strings are written as given, with no percent-encoding here.
        List list = this.names;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                // 38 is the ASCII '&' and 61 is the ASCII '='; for names a, b and values 1, 2 the
                // body is a=1&b=2.
                buffer.writeByte(38);
            }
            buffer.writeUtf8((String) list.get(i));
            buffer.writeByte(61);
            buffer.writeUtf8((String) this.values.get(i));
        }
        if (countOnly) {
            long length = buffer.size;
            // The scratch buffer is cleared after its size is taken, and the size is returned.
            buffer.clear();
            return length;
        }
        // In write mode the return value carries no length.
        return 0L;
    }
}
