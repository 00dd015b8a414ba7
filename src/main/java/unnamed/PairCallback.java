/*
 * Callback that, when invoked with a composer, forwards the five stored values, that composer and
 * computed flags to CollectionUtils2.apply, and returns unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PairCallback implements Function2 {
    public final String key;
    public final String value;
    public final String source;
    public final long delay;
    public final Modifier policy;

    public PairCallback(String key, String value, String source, long delay, Modifier policy, int flags) {
        this.key = key;
        this.value = value;
        this.source = source;
        this.delay = delay;
        this.policy = policy;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        ((Integer) changed).getClass();
        int flags = ComposerHelpers.resolveFlags(1);
        CollectionUtils2.apply(this.key, this.value, this.source, this.delay, this.policy, composer, flags);
        return UnitValue.INSTANCE;
    }
}
