/*
 * Value object for a purchasable subscription plan, with field-by-field equality, hashing and text
 * output.
 */
package unnamed;

public final class SubscriptionPlan {
    /**
     * Stored as a whole-number long; currencyCode gives its currency.
     */
    public final long price;
    public final String currencyCode;
    public final PurchaseHolder purchasable;
    public final int monthCount;
    public final float discountPercentage;
    public final int freeDaysCount;

    public SubscriptionPlan(long price, String currencyCode, PurchaseHolder purchasable, int monthCount, float discountPercentage, int freeDaysCount) {
        this.price = price;
        this.currencyCode = currencyCode;
        this.purchasable = purchasable;
        this.monthCount = monthCount;
        this.discountPercentage = discountPercentage;
        this.freeDaysCount = freeDaysCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof SubscriptionPlan) {
            SubscriptionPlan other = (SubscriptionPlan) obj;
            // purchasable is compared by identity, not with equals. Float.compare treats NaN as
            // equal to NaN and 0.0 as different from -0.0. currencyCode must be non-null, since it
            // is dereferenced here and in hashCode.
            if (this.price == other.price && this.currencyCode.equals(other.currencyCode) && this.purchasable == other.purchasable && this.monthCount == other.monthCount && Float.compare(this.discountPercentage, other.discountPercentage) == 0 && this.freeDaysCount == other.freeDaysCount) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. It starts from price
        // times 31 and adds freeDaysCount's hash last. This means plans equal under equals hash
        // the same.
        return Integer.hashCode(this.freeDaysCount) + StringConcat.addFloatHash(this.discountPercentage, StringFormatter.addIntHash(this.monthCount, (this.purchasable.hashCode() + StringFormatter.addHash(Long.hashCode(this.price) * 31, this.currencyCode, 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SubscriptionPlan(price=");
        sb.append(this.price);
        sb.append(", currencyCode=");
        sb.append(this.currencyCode);
        sb.append(", purchasable=");
        sb.append(this.purchasable);
        sb.append(", monthCount=");
        sb.append(this.monthCount);
        sb.append(", discountPercentage=");
        sb.append(this.discountPercentage);
        sb.append(", freeDaysCount=");
        sb.append(this.freeDaysCount);
        sb.append(")");
        return sb.toString();
    }
}
