package unnamed;

/**
 * A source of the analytics strategies (trackers) the reporter builds one tracker from each.
 */
public interface StrategySource {
}
