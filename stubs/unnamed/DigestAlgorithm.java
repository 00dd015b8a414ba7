package unnamed;

/** Stands in for an optional digest algorithm name under this version's name DigestAlgorithm: none when the name is null. */
public class DigestAlgorithm {
    public final String name;

    public DigestAlgorithm(String name) {
        this.name = name;
    }

    public boolean isPresent() {
        return name != null;
    }

    public String getName() {
        return name;
    }
}
