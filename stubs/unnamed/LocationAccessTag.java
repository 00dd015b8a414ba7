package unnamed;

/** The tag a location access request is logged under. */
public class LocationAccessTag {
    public final String tag;

    public LocationAccessTag(String tag) {
        this.tag = tag;
    }
}
