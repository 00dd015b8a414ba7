/*
 * Purchase entry built from a raw JSON string and its signature. The JSON is parsed once in the
 * constructor and later lookups read that parsed object, while equality and hashing work on the
 * raw strings.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseRecord {
    public final String json;
    public final String signature;
    public final JSONObject jsonObject;

    public PurchaseRecord(String json, String signature) throws JSONException {
        this.json = json;
        this.signature = signature;
        // Malformed JSON throws JSONException here, so no record is created for input that cannot
        // be parsed.
        this.jsonObject = new JSONObject(json);
        int flag = BillingFlags.flag;
        Object[] values = ArrayConstants.values;
    }

    public final String getToken() {
        // Prefers the token key and falls back to purchaseToken; when neither key is present,
        // optString yields an empty string.
        return this.jsonObject.optString("token", this.jsonObject.optString("purchaseToken"));
    }

    public final ArrayList getProductIds() {
        ArrayList arrayList = new ArrayList();
        // A productIds key wins over productId even when its value is not an array, which then
        // gives an empty list; with neither key the list is also empty.
        if (this.jsonObject.has("productIds")) {
            JSONArray optJSONArray = this.jsonObject.optJSONArray("productIds");
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    arrayList.add(optJSONArray.optString(i));
                }
            }
        } else if (this.jsonObject.has("productId")) {
            arrayList.add(this.jsonObject.optString("productId"));
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseRecord)) {
            return false;
        }
        PurchaseRecord purchase = (PurchaseRecord) obj;
        if (TextUtils.equals(this.json, purchase.json) && TextUtils.equals(this.signature, purchase.signature)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing only json stays consistent with equals, because equal records always have equal
        // json.
        return this.json.hashCode();
    }

    @Override
    public final String toString() {
        return "Purchase. Json: " + this.json;
    }
}
