package unnamed;

/** Where the first run stands: the EULA still to be accepted. */
public enum EulaStep {
    /**
     * The only value, so every step held anywhere is EULA.
     */
    EULA
}
