package unnamed;

/** A digest of content under its algorithm's prefix ("md5=..." or "sha1=..."). */
public final class DigestResult extends DigestAlgorithm {
    public final String digest;

    public DigestResult(String digest) {
        super(digest.substring(0, Math.max(0, digest.indexOf('='))));
        this.digest = digest;
    }
}
