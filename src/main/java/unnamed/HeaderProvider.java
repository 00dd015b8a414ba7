package unnamed;

/**
 * What the profile repository is built with (binding 81's type as binding 80 reads it).
 */
public interface HeaderProvider {
}
