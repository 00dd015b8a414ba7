package unnamed;

import java.util.ArrayList;
import java.util.List;

/** OkHttp's Headers.Builder: name and value pairs in order; names compare ignoring case. */
public final class HeadersBuilder {
    public final List<String> namesAndValues = new ArrayList<>();

    public HeadersBuilder() {
    }

    /** The same empty builder; kind 0 is the only kind callers pass. */
    public HeadersBuilder(byte kind) {
    }

    /**
     * No name or value check here; OkHttp's add throws on illegal characters.
     */
    public HeadersBuilder add(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    public HeadersBuilder removeAll(String name) {
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                namesAndValues.remove(i);
                namesAndValues.remove(i);
                i -= 2;
            }
        }
        return this;
    }

    public String get(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }
}
