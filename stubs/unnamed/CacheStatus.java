package unnamed;

/** Stands in for the state of a Phenotype flag's cached value; code 3 is a value that must be read again. */
public final class CacheStatus {
    public final int code;

    public CacheStatus(int code) {
        this.code = code;
    }
}
