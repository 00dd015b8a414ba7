/*
 * Enum of the three signing modes the code can choose from.
 */
package unnamed;

public enum SigningMode {
    DEFAULT,
    SIGNED,
    FIXED
}
