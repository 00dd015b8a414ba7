package unnamed;

/**
 * The user preferences a screen reads and changes (a stand-in type for the screens' DI bindings).
 */
public interface Preferences {
}
