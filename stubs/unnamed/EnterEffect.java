package unnamed;

/** Compose's EnterTransition as fadeIn builds it: the animation spec and the starting alpha. */
public final class EnterEffect {
    public final Object spec;
    public final float initialAlpha;

    public EnterEffect(Object spec, float initialAlpha) {
        this.spec = spec;
        this.initialAlpha = initialAlpha;
    }
}
