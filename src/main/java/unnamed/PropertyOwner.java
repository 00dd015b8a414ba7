package unnamed;

/**
 * What a ConfigProperty belongs to (the settings group it is read and set in).
 */
public interface PropertyOwner {
}
