package unnamed;

/**
 * The plans on offer, as the account screen reads them.
 */
public interface PlanRepository {
}
