/*
 * Builds a lookup table from HttpStatus.Category ordinals to switch labels: RETRYABLE gives 1,
 * UNAUTHORIZED gives 2, and every other category gives 0.
 */
package unnamed;

public abstract class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$RequestFailure$ErrorType;

    static {
        int[] mapping = new int[HttpStatus.Category.values().length];
        try {
            mapping[HttpStatus.Category.RETRYABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[HttpStatus.Category.UNAUTHORIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$RequestFailure$ErrorType = mapping;
    }
}
