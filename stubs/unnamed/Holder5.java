package unnamed;

/** Stands in for the request a response belongs to. */
public class Holder5 {

}
