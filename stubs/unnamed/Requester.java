package unnamed;

/**
 * Stands in for AndroidX's ActivityResultLauncher as RequestBuilder asks for access with it.
 */
public interface Requester {
    void launch(LaunchOptions options);
}
