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
}
