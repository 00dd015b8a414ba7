package unnamed;

import java.lang.reflect.Type;

/** Gson's TypeToken-like holder of a reflected type. */
public interface TypeSource {
    Type getType();

    /** The value read for a named item of the type; by default there is none. */
    default Object lookupValue(Object item) {
        return null;
    }
}
