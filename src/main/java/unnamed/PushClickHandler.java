/*
 * Handles a tap on a push notification. It first reports a push_click event carrying the message's
 * JSON data. It then collects promo_sub, alternative_sub and the comma-separated productId values
 * from the data into one list. The message URL is resolved into a route, and that route decides
 * whether the list is stored on the ChannelHolder and whether a PushRoutes event from Source.PUSH
 * is emitted.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class PushClickHandler implements PushClickListener {
    public final ChannelHolder config;
    public final AnalyticsReporter tracker;

    /**
     * The getClass() calls reject null arguments before the fields are set.
     */
    public PushClickHandler(ChannelHolder channel, AnalyticsReporter tracker) {
        channel.getClass();
        tracker.getClass();
        this.config = channel;
        this.tracker = tracker;
    }

    public final void handleClick(PushClickEvent event) {
        event.getClass();
        PushMessage message = event.message;
        JSONObject data = message.data;
        AnalyticsReporter tracker = this.tracker;
        tracker.getClass();
        List resolved_list = null;
        AnalyticsReporter.reportEvent(tracker, "push_click", new AnalyticsEvent(data, null, (byte) 2), 2);
        List defaults = PushUtils.DEFAULTS;
        String str = message.url;
        Uri uri;
        if (str != null) {
            uri = Uri.parse(str);
            uri.getClass();
        } else {
            uri = null;
        }
        Route resolve = PushUtils.resolve(uri);
        String promo_sub;
        String alternative_sub;
        String product_ids;
        if (data != null) {
            promo_sub = data.optString("promo_sub");
            alternative_sub = data.optString("alternative_sub");
            product_ids = data.optString("productId");
        } else {
            product_ids = null;
            promo_sub = null;
            alternative_sub = null;
        }
        String trim_promo;
        // Blank values become null. Example: "  abc " becomes "abc", and "   " becomes null.
        if (promo_sub == null || (trim_promo = TextUtil.trim(promo_sub).toString()) == null || trim_promo.length() <= 0) {
            trim_promo = null;
        }
        String trim_alternative;
        if (alternative_sub == null || (trim_alternative = TextUtil.trim(alternative_sub).toString()) == null || trim_alternative.length() <= 0) {
            trim_alternative = null;
        }
        ArrayList tile_list = ListHelper.listOf(new String[]{trim_promo, trim_alternative});
        Iterable product_id_list;
        if (product_ids != null) {
            // Example: "a, ,b" splits into "a", " ", "b", trims to "a", "", "b", and the empty
            // entry is then dropped.
            Iterable split_product_id_list = TextUtil.split(product_ids, new String[]{","}, 6);
            ArrayList trimmed_list = new ArrayList<>(Collections2.sizeHint(split_product_id_list, 10));
            for (String product_id : (Iterable<String>) split_product_id_list) {
                trimmed_list.add(TextUtil.trim(product_id).toString());
            }
            ArrayList not_empty_list = new ArrayList<>();
            product_id_list = not_empty_list;
            for (Object element : trimmed_list) {
                if (((String) element).length() > 0) {
                    not_empty_list.add(element);
                }
            }
        } else {
            product_id_list = null;
        }
        // The order is promo_sub, alternative_sub, then the product ids. A missing productId
        // contributes EmptyList.
        List handled_route = CollectionUtils.toDistinct(CollectionUtils.nonEmpty(CollectionUtils.merge(tile_list, product_id_list == null ? EmptyList.INSTANCE : product_id_list)));
        ChannelHolder holder = this.config;
        holder.getClass();
        PushRoutes pushRoutes = resolve instanceof PushRoutes ? (PushRoutes) resolve : null;
        if (pushRoutes != null) {
            resolved_list = pushRoutes.list;
        }
        // No URL route means a non-empty list is emitted alone and nothing is stored. A PushRoutes
        // route with a list stores the ids and may emit. Any other route does nothing beyond the
        // analytics event.
        if (resolve == null || resolved_list != null) {
            if (resolved_list != null) {
                holder.items = handled_route;
                holder.timestamp = System.currentTimeMillis();
                // The items and timestamp are stored even when the list is empty, and only a
                // non-empty list is emitted. The route's own entries come before the push ids.
                if (!handled_route.isEmpty()) {
                    EventFlow events = holder.events;
                    List added_defaults_list = CollectionUtils.toDistinct(CollectionUtils.nonEmpty(CollectionUtils.merge(resolved_list, handled_route)));
                    events.emit(new PushRoutes(Source.PUSH, added_defaults_list));
                    return;
                }
            } else if (!handled_route.isEmpty()) {
                holder.events.emit(new PushRoutes(Source.PUSH, handled_route));
            }
        }
    }
}
