package unnamed;

/**
 * Stands in for the ad SDK's configuration holder the DI graph builds (ads get a plain stand-in:
 * no ad is loaded or shown).
 */
public class AdsConfig {
    public AdsConfig() {
    }
}
