package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

/**
 * Fills the browser_search_submit event's bundle: whether the submit was an address or a search
 * (sent as "type", as SearchEventParams sends it).
 */
public final class SubmitParams implements Function1<Bundle, Object> {
    public final boolean isUrl;

    /**
     * The continuation is not stored; only isUrl shapes the bundle.
     */
    public SubmitParams(boolean isUrl, Object continuation) {
        this.isUrl = isUrl;
    }

    @Override
    public Object invoke(Bundle bundle) {
        // The bundle's other keys are left untouched.
        bundle.putString("type", isUrl ? "url" : "search");
        return UnitValue.INSTANCE;
    }
}
