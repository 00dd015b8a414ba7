package unnamed;

/**
 * Stands in for a library value under this version's name i73: a raw value in a.
 */
public class i73 {
    public Object a;
}
