package unnamed;

/**
 * Stands in for Retrofit's Response under this version's name y65: a is the raw OkHttp response.
 */
public class y65 {
    /** The raw response. */
    public x65 a;
}
