package unnamed;

/**
 * The tag a location access check logs its result under: ToggleAutofillHelper kind 20 gives the
 * log line "[tag] locationAccessResult".
 */
public final class LocationAccessTag {
    public final String tag;

    /**
     * The tag appears verbatim inside the brackets of the log line.
     */
    public LocationAccessTag(String tag) {
        this.tag = tag;
    }
}
