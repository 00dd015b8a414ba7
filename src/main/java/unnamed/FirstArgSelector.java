/*
 * LongCombiner that ignores its second argument and returns the first unchanged.
 */
package unnamed;

public final class FirstArgSelector implements LongCombiner {
    public static final FirstArgSelector INSTANCE = new FirstArgSelector();

    @Override
    public final long select(long firstArg, long secondArg) {
        return firstArg;
    }
}
