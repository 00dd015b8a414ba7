package unnamed;

/** Compose's ExitTransition as fadeOut builds it: the animation spec and the ending alpha. */
public final class ExitEffect {
    public final Object spec;
    public final float targetAlpha;

    public ExitEffect(Object spec, float targetAlpha) {
        this.spec = spec;
        this.targetAlpha = targetAlpha;
    }
}
