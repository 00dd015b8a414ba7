/*
 * Stand-in for Firebase Remote Config's RemoteConfigComponent under this version's name: hands
 * out one RemoteConfigClient per namespace ("firebase" is the app's).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigFactory {
    private final Map<String, RemoteConfigClient> clients = new HashMap<>();

    public synchronized RemoteConfigClient createRemoteConfig(String namespace) {
        RemoteConfigClient client = clients.get(namespace);
        if (client == null) {
            client = new RemoteConfigClient();
            clients.put(namespace, client);
        }
        return client;
    }
}
