package unnamed;

/** Stands in for Compose's Interaction under this version's name zp2: something a component's interaction source emits. */
public interface zp2 {
}
