/*
 * Stand-in for the input type of a mapping function under this version's name.
 */
package unnamed;

public interface MappedInput {
}
