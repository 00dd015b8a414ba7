package unnamed;

/**
 * Stand-in for Jetpack Compose's state and composable-lambda factories as this version names them
 * ({@code mutableStateOf}, {@code rememberComposableLambda}).
 */
public final class MutableStateFactory {
    /** Compose's AndroidView(factory, modifier, onReset, onRelease, update); nothing is composed here. */
    public static void androidView(kotlin.jvm.functions.Function1 factory, UiModifier modifier, kotlin.jvm.functions.Function1 onRelease, kotlin.jvm.functions.Function1 update, Composer composer, int changed, int defaults) {
    }

    private MutableStateFactory() {
    }

    /** mutableStateOf(value) with the structural-equality policy. */
    public static MutableState create(Object value) {
        return new MutableState(value, SnapshotPolicies.defaultPolicy);
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
