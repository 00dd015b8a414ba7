package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Stands in for Volley's UrlConnectionInputStream: the body of an HttpURLConnection (its error
 * stream when the code is an error), which disconnects the connection when closed.
 */
public final class ConnectionBody extends ResponseStream {
    private final HttpURLConnection connection;

    public ConnectionBody(HttpURLConnection connection) {
        super(open(connection));
        this.connection = connection;
    }

    private static InputStream open(HttpURLConnection connection) {
        try {
            return connection.getInputStream();
        } catch (IOException e) {
            return connection.getErrorStream();
        }
    }

    @Override
    public void close() throws IOException {
        try {
            if (in != null) {
                super.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
