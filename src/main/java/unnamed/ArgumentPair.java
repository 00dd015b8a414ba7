/*
 * Holds one argument key together with its value; both fields are fixed once built.
 */
package unnamed;

public final class ArgumentPair {
    public final ArgumentKey first;
    public final ArgumentValue second;

    public ArgumentPair(ArgumentKey arg, ArgumentValue value) {
        this.first = arg;
        this.second = value;
    }
}
