package unnamed;

/** The shared spring of every component: damping ratio 1 and stiffness 1500 (Compose's default spring). */
public final class DefaultSpring implements FloatSpecLookup {
    public static final DefaultSpring INSTANCE = new DefaultSpring();

    private final FloatSpring spring = new FloatSpring(1.0f, 1500.0f);

    private DefaultSpring() {
    }

    @Override
    public FloatSpec get(int index) {
        return spring;
    }
}
