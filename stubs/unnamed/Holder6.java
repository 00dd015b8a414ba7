package unnamed;

/** Stands in for the listener a response is reported to. */
public class Holder6 {

}
