package unnamed;

/** Stands in for the result of a drag wait. */
public class Result2 {

}
