package unnamed;

/**
 * Stands in for OkHttp's Response under this version's name x65 (isSuccessful named H).
 */
public class x65 {
    /** isSuccessful: the status code is in 200..299. */
    public boolean H;
}
