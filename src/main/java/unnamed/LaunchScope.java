package unnamed;

/**
 * The application's coroutine scope: jobs launched in it live as long as the process.
 */
public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
