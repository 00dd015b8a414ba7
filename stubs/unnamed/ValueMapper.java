/*
 * Stand-in for a one-argument mapping function (Guava's Function / Firebase transport's
 * Transformer) under this version's name. Implementations give either apply or map; each default
 * hands on to the other.
 */
package unnamed;

public interface ValueMapper {
    /**
     * Overriding neither method recurses until StackOverflowError; Guava's Function.apply is
     * abstract.
     */
    default Object apply(Object input) {
        return map(input);
    }

    default Object map(Object input) {
        return apply(input);
    }
}
