/*
 * Defines a per-platform TLS socket adapter: it reports whether it is supported and matches a
 * socket, configures the socket with a name, protocol list and cipher suites, and reads the
 * selected protocol.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
    boolean matchesSocket(SSLSocket socket);
    void configure(SSLSocket socket, String name, List protocols, DataBuffer cipherSuites) throws EOFException, NoSuchMethodException;
    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;
    boolean isSupported();
}
