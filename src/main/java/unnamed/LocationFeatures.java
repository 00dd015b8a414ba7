/*
 * Play services Feature descriptors, each at version 1; allFeatures gathers all five, and
 * supportContextFeature is also exposed on its own.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class LocationFeatures {
    public static final Feature[] allFeatures;
    public static final Feature supportContextFeature = new Feature("support_context_feature_id", 1L);

    static {
        Feature feature = new Feature("name_ulr_private", 1L);
        Feature feature2 = new Feature("name_sleep_segment_request", 1L);
        Feature feature3 = new Feature("get_current_location", 1L);
        Feature feature4 = new Feature("get_last_activity_feature_id", 1L);
        // Static initializers run in source order, so supportContextFeature is already set when
        // this array is built, and the array holds that same object.
        allFeatures = new Feature[]{feature, feature2, supportContextFeature, feature3, feature4};
    }
}
