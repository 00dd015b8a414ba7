package unnamed;

import java.io.IOException;
import java.net.Socket;

/**
 * Stands in for okio's socket source: reads come from the input stream of the socket a kind-5
 * RequestBuilder owns.
 */
public final class WriterAdapter implements Source {
    public final RequestBuilder owner;

    public WriterAdapter(RequestBuilder owner) {
        this.owner = owner;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        // owner.primary must hold a Socket and is read at each call; -1 means the stream has
        // ended.
        return ((Socket) owner.primary).getInputStream().read(buffer, offset, count);
    }

    @Override
    public void close() throws IOException {
        ((Socket) owner.primary).close();
    }
}
