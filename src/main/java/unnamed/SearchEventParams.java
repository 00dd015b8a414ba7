package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

/**
 * Fills the browser_search_submit event's bundle: whether the submit was an address or a search.
 * The parameter's name and values are not part of this source; it is sent as "type", "url" or "search".
 */
public final class SearchEventParams implements Function2<Object, Object, Object> {
    public final boolean isUrl;

    public SearchEventParams(boolean isUrl, Object continuation) {
        this.isUrl = isUrl;
    }

    /**
     * Fills the bundle in place and returns Unit; an address writes "url", anything else "search".
     */
    @Override
    public Object invoke(Object bundle, Object continuation) {
        ((Bundle) bundle).putString("type", isUrl ? "url" : "search");
        return UnitValue.INSTANCE;
    }
}
