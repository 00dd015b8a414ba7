package unnamed;

import kotlin.math.MathKt;

/**
 * Stands in, under this version's name, for Compose's CrossAxisAlignment (the position of a child
 * across a row or column) and for Kotlin's roundToInt, which the tool filed under the same name.
 */
public abstract class ButtonSpecs {
    /** Kotlin's roundToInt: rounds half up, NaN throws. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public abstract int calculatePosition(int size, int space, LayoutDirection layoutDirection);
}
