package unnamed;

/**
 * Stands in for Kotlin's Function marker under this version's name: the common type of the
 * content lambdas, which callers cast to their concrete arity.
 */
public interface ContentSource {
}
