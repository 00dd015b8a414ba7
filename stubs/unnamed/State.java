package unnamed;

/**
 * Stands in for the state object a {@link StateCallback} is handed (Compose's State); it is read
 * through {@link StateValue#getValue()}.
 */
public interface State extends StateValue {
}
