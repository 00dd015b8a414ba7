package unnamed;

/**
 * Stands in for Compose's FlingDecaySpec holder: the fling calculator a decay runs on.
 */
public final class SpringHolder {
    public final FlingModel calculator;

    public SpringHolder(FlingModel calculator) {
        this.calculator = calculator;
    }
}
