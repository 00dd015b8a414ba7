package unnamed;

/**
 * Stands in for a library client's settings object under this version's name (what ClientWrapper
 * hands to its BaseClient); nothing reads a setting here.
 */
public class ClientConfig {
}
