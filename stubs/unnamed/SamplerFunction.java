package unnamed;

/**
 * A size-animation spec factory chosen by kind. Kind 7 answers Compose's default SizeTransform
 * spec: a spring with stiffness 400 (medium-low) whatever the sizes.
 */
public final class SamplerFunction implements TwoArgFunction {
    public final byte kind;

    public SamplerFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object initialSize, Object targetSize) {
        return AnimationFactories.spring(0.0f, 400.0f, null, 5);
    }
}
