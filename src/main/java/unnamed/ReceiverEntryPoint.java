package unnamed;

/**
 * Entry point through which broadcast receivers reach the component.
 */
public interface ReceiverEntryPoint {
}
