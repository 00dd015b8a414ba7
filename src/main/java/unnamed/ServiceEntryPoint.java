package unnamed;

/**
 * Entry point through which the app's services reach the component.
 */
public interface ServiceEntryPoint {
}
