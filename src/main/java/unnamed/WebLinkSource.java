package unnamed;

/**
 * Which web page a shown link leads to, as the "web_link_show" event reports it.
 */
public enum WebLinkSource {
    PRIVACY_POLICY("privacy_policy"),
    TERMS_OF_USE("terms_of_use"),
    CONTACT_US("contact_us");

    /**
     * value is the string the event reports; changing it changes the reported analytics data.
     */
    public final String value;

    WebLinkSource(String value) {
        this.value = value;
    }
}
