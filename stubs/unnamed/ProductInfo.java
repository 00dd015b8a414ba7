package unnamed;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for Play Billing's ProductDetails: the product's JSON, its type ("subs" or "inapp"),
 * its subscription offers and its one-time purchase offer.
 */
public final class ProductInfo {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final ArrayList offers;
    private final OfferDetails oneTimeOffer;

    public ProductInfo(String json) throws JSONException {
        this.json = new JSONObject(json);
        this.productId = this.json.optString("productId");
        this.productType = this.json.optString("type");
        org.json.JSONArray array = this.json.optJSONArray("subscriptionOfferDetails");
        if (array != null) {
            offers = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                JSONObject offer = array.optJSONObject(i);
                // Each offer keeps only its offerIdToken, while Play Billing's
                // SubscriptionOfferDetails also reads the base plan, offer id, tags and pricing
                // phases.
                if (offer != null) offers.add(new OfferDetails(offer.optString("offerIdToken", null)));
            }
        } else {
            offers = null;
        }
        JSONObject oneTime = this.json.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimeOffer = oneTime == null ? null : new OfferDetails(oneTime.optString("offerIdToken", null));
    }

    public OfferDetails oneTimeOffer() {
        return oneTimeOffer;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "', productId='" + productId + "', productType='" + productType + "'}";
    }
}
