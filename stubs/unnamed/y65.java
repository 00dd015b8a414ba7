package unnamed;

/**
 * Stands in for Retrofit's Response under this version's name y65: a is the raw OkHttp response,
 * b the body of a successful call, c the error body of a failed one.
 */
public class y65 {
    public x65 a;
    public Object b;
    public a75 c;
}
