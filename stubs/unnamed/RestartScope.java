package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code ScopeUpdateScope}/{@code RecomposeScopeImpl}: holds the
 * block that re-runs a restartable composable with its arguments.
 */
public class RestartScope {
    public Object block;
    public Object updateBlock;
    public Object owner;
}
