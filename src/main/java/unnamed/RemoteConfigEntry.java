package unnamed;

import java.util.Map;

/** One named entry of the backend's feature configuration, with its values by key. */
public interface RemoteConfigEntry {
    /**
     * Values are typed Object; each reader casts what it expects for a key.
     */
    Map<String, Object> getValues();

    String getName();
}
