package unnamed;

/**
 * Something selected for one country (a location selection); equality of two entries compares
 * their countries' codes.
 */
public interface CountryEntry {
    CountryInfo getCountry();
}
