package unnamed;

/** Stands in for the host a registration reports its failures to. */
public class Host {

}
