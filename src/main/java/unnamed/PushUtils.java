package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the link a push message carries. A link that names products (its productId, promo_sub or
 * alternative_sub parameters, comma-separated lists allowed) resolves to those routes; any other
 * link opens the home screen; no link resolves to nothing.
 */
public final class PushUtils {
    /** The routes a push adds of its own when its link names none: none. */
    public static final List DEFAULTS = Collections.emptyList();

    /**
     * Read in this order, so ids under productId come first in the routes.
     */
    private static final String[] PRODUCT_PARAMETERS = {"productId", "promo_sub", "alternative_sub"};

    private PushUtils() {
    }

    public static Route resolve(Uri uri) {
        if (uri == null) {
            return null;
        }
        ArrayList<String> products = new ArrayList<>();
        // getQueryParameters throws on an opaque link, so such a link names no products and opens
        // home.
        if (uri.isHierarchical()) {
            for (String name : PRODUCT_PARAMETERS) {
                for (String value : uri.getQueryParameters(name)) {
                    for (String part : value.split(",")) {
                        String id = part.trim();
                        // Blank pieces are dropped and a repeated id is kept once, at its first
                        // place: "a, ,b,a" gives [a, b].
                        if (id.length() > 0 && !products.contains(id)) {
                            products.add(id);
                        }
                    }
                }
            }
        }
        if (!products.isEmpty()) {
            return new PushRoutes(Source.PUSH, products);
        }
        return new Route(Screen.HOME);
    }
}
