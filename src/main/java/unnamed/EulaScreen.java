package unnamed;

/** The first run's screens a start decision can name. */
public enum EulaScreen {
    /** The welcome screen of the first start. */
    WELCOME
}
