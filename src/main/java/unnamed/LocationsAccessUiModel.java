/*
 * Immutable value holding location-access UI state, compared and hashed by all three fields so
 * that two equal states can stand in for each other.
 */
package unnamed;

/**
 * UI state for location access: the traffic limit and which offers are shown.
 */
public final class LocationsAccessUiModel {
    public final TrafficLimit trafficLimit;
    public final boolean isSafeBrowsingOffered;
    public final boolean isPremiumOffered;

    /**
     * trafficLimit must be non-null, because equals and hashCode call methods on it.
     */
    public LocationsAccessUiModel(TrafficLimit trafficLimit, boolean isSafeBrowsingOffered, boolean isPremiumOffered) {
        this.trafficLimit = trafficLimit;
        this.isSafeBrowsingOffered = isSafeBrowsingOffered;
        this.isPremiumOffered = isPremiumOffered;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LocationsAccessUiModel)) return false;
        LocationsAccessUiModel other = (LocationsAccessUiModel) obj;
        // Uses the same three fields as hashCode, which keeps the hashes of equal objects equal.
        return this.trafficLimit.equals(other.trafficLimit) &&
                this.isSafeBrowsingOffered == other.isSafeBrowsingOffered &&
                this.isPremiumOffered == other.isPremiumOffered;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31. Boolean.hashCode gives 1231 for true and 1237 for
        // false, so a trafficLimit hash of 0 with true and false gives (0*31+1231)*31+1237 =
        // 39398.
        int result = trafficLimit.hashCode();
        result = 31 * result + Boolean.hashCode(isSafeBrowsingOffered);
        result = 31 * result + Boolean.hashCode(isPremiumOffered);
        return result;
    }

    @Override
    public final String toString() {
        return "LocationsAccessUiModel(trafficLimit=" + trafficLimit +
                ", isSafeBrowsingOffered=" + isSafeBrowsingOffered +
                ", isPremiumOffered=" + isPremiumOffered + ")";
    }
}
