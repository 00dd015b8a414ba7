package unnamed;

/**
 * Stands in for androidx.core's CancellationSignal as a fragment's special effects hold it: the
 * signal that cancels an effect.
 */
public final class EffectSignal {
}
