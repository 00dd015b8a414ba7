package unnamed;

/**
 * Stands in for Play's in-app review manager. No review flow is offered here.
 */
public final class ReviewManagerImpl {
}
