package unnamed;

/**
 * Stands in, under this version's one name, for Navigation 3's back-stack helpers: navigate puts a
 * route on top of the stack, currentRoute is the one on top.
 */
public final class RandomKt {
    private RandomKt() {
    }

    public static void navigate(JsState state, Object route) {
        state.entries.add(route);
    }

    public static Object currentRoute(JsState state) {
        return state.entries.isEmpty() ? null : state.entries.get(state.entries.size() - 1);
    }

    /** Kotlin's mapCapacity: the initial capacity that holds expectedSize entries without a rehash. */
    public static int calculateCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}
