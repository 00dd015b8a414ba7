package unnamed;

import java.io.InputStream;

/**
 * Stands in for the reading half of DataStore's Serializer: reads a value from a stream it does not
 * close. ButtonTags names it Decoder (through an import alias, as unnamed.Decoder would hide
 * kotlinx-serialization's Decoder from this package's serializers).
 */
public interface StreamDecoder {
    Object readFrom(InputStream stream);
}
