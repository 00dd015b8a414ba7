package unnamed.effect;

/**
 * Stands in for Compose runtime's DisposableEffectResult of a registration effect (kind 1); it
 * sits in its own package because a class named Result in package unnamed would hide kotlin.Result
 * from the Kotlin files there.
 */
public final class Result {
    public final byte kind;

    public Result(byte kind) {
        this.kind = kind;
    }

    /**
     * Does nothing, unlike Compose, which runs the effect's onDispose block.
     */
    public void dispose() {
    }
}
