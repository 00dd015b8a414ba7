package unnamed;

/** The digest algorithm set for the uploader under this version's name DigestHolder: none is set. */
public final class DigestHolder {
    public static final DigestAlgorithm algorithm = new DigestAlgorithm(null);

    private DigestHolder() {
    }
}
