package unnamed;

/**
 * Marks the constructor of a component factory that takes no other argument (a Kotlin default
 * constructor's marker, as this version names it).
 */
public final class FactoryToken {
    public static final FactoryToken INSTANCE = new FactoryToken();

    private FactoryToken() {
    }
}
