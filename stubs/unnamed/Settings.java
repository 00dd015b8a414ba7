package unnamed;

/** The settings carried by a {@link ConfigurableValue}; callers only pass it on. */
public class Settings {
}
