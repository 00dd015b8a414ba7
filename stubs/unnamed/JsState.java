package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Navigation 3's NavBackStack as a screen's navigation keeps it: the routes shown,
 * the last one on top.
 */
public final class JsState {
    public final List<Object> entries = new ArrayList<>();

    public JsState(Object startRoute) {
        entries.add(startRoute);
    }
}
