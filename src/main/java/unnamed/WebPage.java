package unnamed;

/**
 * The web pages the app opens in the browser: the privacy policy, the terms of use and the
 * contact page. The addresses are those of strings.xml (placeholders of this checkout).
 */
public enum WebPage {
    /**
     * Each page is paired with one link source, so opening a page reports that source's value.
     */
    PRIVACY("https://example.com/privacy", WebLinkSource.PRIVACY_POLICY),
    TERMS("https://example.com/terms", WebLinkSource.TERMS_OF_USE),
    CONTACT_US("https://example.com/contact", WebLinkSource.CONTACT_US);

    public final String url;
    public final WebLinkSource source;

    WebPage(String url, WebLinkSource source) {
        this.url = url;
        this.source = source;
    }
}
