package unnamed;

/** Stands in for Compose's Composition (a composition host) under this version's name HostController. */
public interface HostController {
}
