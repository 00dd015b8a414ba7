package unnamed;

import java.io.IOException;
import java.net.Socket;

/**
 * Stands in for okio's socket sink: writes go to the output stream of the socket a kind-5
 * RequestBuilder owns.
 */
public final class ReaderAdapter implements Sink {
    public final RequestBuilder owner;

    public ReaderAdapter(RequestBuilder owner) {
        this.owner = owner;
    }

    /**
     * Each call casts owner.primary afresh, so it must hold a Socket whenever this sink is used.
     */
    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        ((Socket) owner.primary).getOutputStream().write(buffer, offset, count);
    }

    @Override
    public void flush() throws IOException {
        ((Socket) owner.primary).getOutputStream().flush();
    }

    /**
     * Closes the whole socket, not just its output.
     */
    @Override
    public void close() throws IOException {
        ((Socket) owner.primary).close();
    }
}
