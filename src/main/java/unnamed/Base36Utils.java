/*
 * Base-36 helpers: estimateEncodedLength computes an adapted Punycode bias from a delta, and
 * digitToChar maps a digit to its character code.
 */
package unnamed;

public abstract class Base36Utils {
    public static final ByteBlock emptyValue;

    static {
        ByteBlock empty = ByteBlock.EMPTY;
        emptyValue = ByteBlocks.fromUtf8("");
    }

    // Bias adaptation as used by Punycode
    public static final int estimateEncodedLength(int delta, boolean firstTime, int numPoints) {
        int scaled;
        if (firstTime) {
            scaled = delta / 700;
        } else {
            scaled = (int) (delta / 2);
        }
        // numPoints must be nonzero, or this division throws. Example: delta 2000, not the first
        // pass, numPoints 1 gives scaled 1000 and value 2000. The loop then gives 57 with k 36,
        // and the method returns 57*36/95 + 36 = 57.
        int value = scaled / numPoints + scaled;
        int k = 0;
        while (value > 455) {
            value /= 35;
            k += 36;
        }
        return (value * 36) / (value + 38) + k;
    }

    public static final int digitToChar(int digit) {
        // Digits 0..25 map to 'a'..'z', since 97 is 'a'. Digits 26..35 map to '0'..'9', since 26 +
        // 22 is 48.
        if (digit < 26) {
            return digit + 97;
        }
        if (digit < 36) {
            return digit + 22;
        }
        ErrorHandler.throwIllegalStateAt(digit, "unexpected digit: ");
        return 0;
    }
}
