package unnamed;

/**
 * Receives one int.
 */
public interface IntCallback {
    void invoke(int value);
}
