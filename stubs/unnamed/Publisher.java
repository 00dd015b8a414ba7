/*
 * Stands in for Firebase's event Publisher (under this version's name), one of the components an
 * app offers; data-collection settings are handed it.
 */
package unnamed;

public interface Publisher {
}
