package unnamed;

/**
 * Stands in for the dependency handle provided through a composition local (an injection entry
 * point as this version names it); callers only pass it on.
 */
public class Dependency {
}
