package unnamed;

/**
 * Stands in for a lazily loaded value's loader (a DI Provider under this version's name):
 * ToggleAutofillHelper kind 3 hands on to load().
 */
public interface ProviderHolder {
    Object load();
}
