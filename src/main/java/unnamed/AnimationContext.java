/*
 * Pairs a replaceable animation source with the default setting read from AnimationDefaults at
 * construction.
 */
package unnamed;

public final class AnimationContext {
    public AnimationSource source;
    public final AnimationSetting setting;

    public AnimationContext(AnimationSource source) {
        AnimationSetting setting = AnimationDefaults.SETTING;
        this.source = source;
        this.setting = setting;
    }
}
