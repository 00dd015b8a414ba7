package unnamed;

/**
 * Stands in for the body of Compose's DisposableEffect: run once the effect enters the
 * composition with its scope, it gives back what undoes it when it leaves (a Runnable here).
 */
public abstract class EffectBlock implements UnaryCallback, UnaryFunction {
}
