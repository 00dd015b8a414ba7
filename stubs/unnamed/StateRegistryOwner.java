package unnamed;

/** A lifecycle owner whose saved state is restored when it is created. */
public interface StateRegistryOwner extends LifecycleHost {
}
