package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands in for DataStore's androidx.datastore.core.Serializer as this version's serializers
 * implement it (without the coroutine continuation): the value of an empty store, and how a value
 * is read from and written to the store's file.
 */
public interface StoreSerializer {
    Object getDefaultValue();

    Object readFrom(InputStream input) throws IOException;

    void writeTo(Object value, OutputStream output) throws IOException;
}
