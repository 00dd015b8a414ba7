package unnamed;

import android.content.Context;

/**
 * Receives the context a request asked for.
 */
public interface ContextConsumer {
    void onContext(ContextRequest request, Context context);
}
