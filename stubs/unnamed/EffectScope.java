package unnamed;

/** Stands in for Compose's DisposableEffectScope: the receiver of a DisposableEffect's body. */
public final class EffectScope {
    public static final EffectScope INSTANCE = new EffectScope();
}
