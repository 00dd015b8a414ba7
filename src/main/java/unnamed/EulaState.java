/*
 * Fixed Eula state whose shared INSTANCE starts on the WELCOME screen at the EULA step. Equality
 * is by type alone, so any EulaState equals any other, and the constant hashCode matches that.
 */
package unnamed;

public final class EulaState extends EulaBaseState {
    public static final EulaState INSTANCE;

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof EulaState;
    }

    @Override
    public int hashCode() {
        return -1632172974;
    }

    @Override
    public String toString() {
        return "Eula";
    }

    public EulaState(ScreenState screen, EulaStep step) {
        super(screen, step);
    }

    static {
        INSTANCE = new EulaState(new ScreenStateImpl(EulaScreen.WELCOME, null), EulaStep.EULA);
    }
}
