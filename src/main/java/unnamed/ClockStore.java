package unnamed;

/**
 * The component's binding 81, handed to the profile repository as its {@link HeaderProvider}.
 */
public final class ClockStore implements HeaderProvider {
}
