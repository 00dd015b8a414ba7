package unnamed;

/** The tag a location access request is logged under (the app's own: its location-access result lines). */
public class LocationAccessTag {
    public final String tag;

    public LocationAccessTag(String tag) {
        this.tag = tag;
    }
}
