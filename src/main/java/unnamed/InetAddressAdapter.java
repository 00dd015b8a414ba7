/*
 * Converts InetAddress values to and from JSON strings, and a JSON null on either side maps to a
 * null address.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class InetAddressAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader reader) throws UnknownHostException {
        // Peek code 9 is answered with nextNull, so that token is consumed and read as a null
        // address.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String addr = reader.nextString();
        // A host name may need a lookup, and input that cannot be resolved throws
        // UnknownHostException.
        return InetAddress.getByName(addr);
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        InetAddress inetAddress = (InetAddress) obj;
        String host = inetAddress == null ? null : inetAddress.getHostAddress();
        writer.value(host);
    }
}
