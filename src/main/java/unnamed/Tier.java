package unnamed;

/**
 * How well a location matched a search (LocationSearchResult.tier); results compare their tiers by
 * identity, so each tier is one shared object.
 */
public interface Tier {
}
