package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code ScopeUpdateScope}, under the name some files use; the same
 * scope as {@link RestartScope}.
 */
public class ScopeUpdateScope extends RestartScope {
}
