package unnamed;

/**
 * Stands in for a feature flag's switch (isEnabled).
 */
public interface FlagProvider {
    boolean isEnabled();
}
