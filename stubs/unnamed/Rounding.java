package unnamed;

/** Stands in for Kotlin's kotlin.math roundToInt under this version's name; it hands on to it. */
public final class Rounding {
    private Rounding() {
    }

    public static int round(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
