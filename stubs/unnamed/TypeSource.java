package unnamed;

import java.lang.reflect.Type;

/** Gson's TypeToken-like holder of a reflected type. */
public interface TypeSource {
    Type getType();
}
