/*
 * Immutable value holding one search hit: the item found, its tier, the term that matched and the
 * places it matched. equals, hashCode and toString all cover the same four fields, so two results
 * stand in for each other as map keys exactly when all four match.
 */
package unnamed;

import java.util.List;

public final class LocationSearchResult {
    public final Object item;
    public final Tier tier;
    public final String matchedTerm;
    public final List matchedPlaces;

    public LocationSearchResult(Object obj, Tier tier, String str, List list) {
        // tier and matchedPlaces must be non-null; item and matchedTerm may be null, and the
        // methods below handle that.
        tier.getClass();
        list.getClass();
        this.item = obj;
        this.tier = tier;
        this.matchedTerm = str;
        this.matchedPlaces = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSearchResult)) {
            return false;
        }
        LocationSearchResult locationSearchResult = (LocationSearchResult) obj;
        // tier is compared by reference; the other three fields are compared with Objects2.equal.
        if (!Objects2.equal(this.item, locationSearchResult.item) || this.tier != locationSearchResult.tier || !Objects2.equal(this.matchedTerm, locationSearchResult.matchedTerm) || !Objects2.equal(this.matchedPlaces, locationSearchResult.matchedPlaces)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the usual multiplier of 31, with null counting as 0. For a null
        // item and a null term the result is tier.hashCode() * 961 + matchedPlaces.hashCode(), and
        // overflow wraps silently.
        int hashCode;
        Object obj = this.item;
        int i = 0;
        if (obj == null) {
            hashCode = 0;
        } else {
            hashCode = obj.hashCode();
        }
        int hashCode2 = (hashCode * 31) + this.tier.hashCode();
        String str = this.matchedTerm;
        if (str != null) {
            i = str.hashCode();
        }
        return (((hashCode2 * 31) + i) * 31) + this.matchedPlaces.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.item;
        Tier tier = this.tier;
        String str = this.matchedTerm;
        List list = this.matchedPlaces;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LocationSearchResult(item=");
        stringBuilder.append(obj);
        stringBuilder.append(", tier=");
        stringBuilder.append(tier);
        stringBuilder.append(", matchedTerm=");
        stringBuilder.append(str);
        stringBuilder.append(", matchedPlaces=");
        stringBuilder.append(list);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
