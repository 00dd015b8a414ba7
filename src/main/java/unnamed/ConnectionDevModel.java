package unnamed;

/**
 * The connection details the developer overlay shows; ConnectionDevOverlayView takes it in
 * setModel.
 */
public final class ConnectionDevModel {
}
