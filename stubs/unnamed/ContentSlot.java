package unnamed;

/**
 * Stand-in for Jetpack Compose's composable lambda type under the name some files of this version
 * use for slot content ({@link ComposableLambda} is the one implementation).
 */
public interface ContentSlot extends ContentSource {
    /** The loading states some screens keep under this name: preparing and failed. */
    Object PREPARING = new Object() {
        @Override
        public String toString() {
            return "PREPARING";
        }
    };
    Object ERROR = new Object() {
        @Override
        public String toString() {
            return "ERROR";
        }
    };

    void render(Object composer, int changed);

    Object invoke(Object composer, int changed);

    void render(Object p1, Object p2, Object composer, int changed);

    void render(Object p1, Object p2, Object p3, Object p4, Object composer, int changed);

    void renderIn(Object scope, Object composer, int changed);

    void invokeInScope(Object scope, Object composer, int changed);

    Object invoke(Object scope, Object composer, int changed);
}
