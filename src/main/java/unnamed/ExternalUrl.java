package unnamed;

/**
 * The app's web pages a control can ask to open (see {@link OpenExternalLink}); each names the
 * string resource holding its address, which {@link ExternalLinks#open} opens in the browser.
 */
public enum ExternalUrl {
    TERMS_OF_USE(com.milator.android.R.string.terms_of_use_url),
    PRIVACY_POLICY(com.milator.android.R.string.privacy_policy_url);

    /**
     * A string resource id; the address is read from it only when the link is opened.
     */
    public final int urlRes;

    ExternalUrl(int urlRes) {
        this.urlRes = urlRes;
    }
}
