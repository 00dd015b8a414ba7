package unnamed;

import java.io.Closeable;
import java.net.Socket;

/** Stands in for OkHttp's internal Util: the client name, quiet closing, frozen lists. */
public final class DurationUtils {
    public static final String clientName = "okhttp";

    private DurationUtils() {
    }

    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
