package unnamed;

import java.io.OutputStream;

/** Stands in for the writing half of DataStore's Serializer: writes a value to a stream it does not close. */
public interface StreamCodec {
    void writeTo(Object value, OutputStream output);
}
