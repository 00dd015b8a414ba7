package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands in for androidx.datastore.core.Serializer as this version's (erased) callers implement
 * it: the value of an empty store, and writing/reading one value as bytes. KeyStore adapts it to
 * the real DataStore serializer.
 */
public interface StoreSerializer {
    Object getDefaultValue();

    void writeTo(Object value, OutputStream output) throws IOException;

    Object parseFrom(InputStream input) throws IOException;
}
