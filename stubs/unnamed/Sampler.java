package unnamed;

/** Compose's SizeTransform: whether to clip, and the spec of the size animation (from initial and target size). */
public final class Sampler {
    public final boolean clip;
    public final kotlin.jvm.functions.Function2<Object, Object, Object> sizeAnimationSpec;

    public Sampler(boolean clip, kotlin.jvm.functions.Function2<Object, Object, Object> sizeAnimationSpec) {
        this.clip = clip;
        this.sizeAnimationSpec = sizeAnimationSpec;
    }
}
