package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * The working state of WireGuard's Curve25519 (X25519, RFC 7748): field elements mod 2^255 - 19
 * kept as ten 26-bit limbs, least significant first. evalCurve runs the Montgomery ladder over the
 * clamped scalar from x1 (the input u-coordinate), leaving the result as the fraction x2 / z2.
 * The arithmetic itself is done on BigIntegers and written back into the limbs.
 */
public final class CurveState {
    private static final int LIMBS = 10;
    private static final int LIMB_BITS = 26;
    /**
     * P = 2^255 - 19, the field prime.
     */
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    /**
     * 121665 = (486662 - 2) / 4, the ladder constant a24 of RFC 7748.
     */
    private static final BigInteger A24 = BigInteger.valueOf(121665);
    private static final BigInteger LIMB_MASK = BigInteger.ONE.shiftLeft(LIMB_BITS).subtract(BigInteger.ONE);

    public final int[] x1 = new int[LIMBS];
    public final int[] x2 = new int[LIMBS];
    public final int[] x3 = new int[LIMBS];
    public final int[] z2 = new int[LIMBS];
    public final int[] z3 = new int[LIMBS];

    private static BigInteger read(int[] limbs) {
        BigInteger value = BigInteger.ZERO;
        for (int i = LIMBS - 1; i >= 0; i--) {
            // Limbs are read as unsigned, and limb i counts limbs[i] * 2^(26*i). Ten limbs span
            // 260 bits, so the sum is reduced mod P.
            value = value.shiftLeft(LIMB_BITS).add(BigInteger.valueOf(limbs[i] & 0xFFFFFFFFL));
        }
        return value.mod(P);
    }

    private static void write(int[] limbs, BigInteger value) {
        BigInteger v = value.mod(P);
        for (int i = 0; i < LIMBS; i++) {
            // A reduced value fits in 255 bits, so the top limb holds at most 21 of its 26 bits.
            limbs[i] = v.and(LIMB_MASK).intValue();
            v = v.shiftRight(LIMB_BITS);
        }
    }

    /**
     * The ladder over scalar (32 little-endian bytes, clamped as X25519 requires) starting from
     * the current x1..z3 (x2:z2 = 1:0, x3:z3 = u:1).
     */
    public void evalCurve(byte[] scalar) {
        // Work on a 32-byte copy so clamping never changes the caller's array.
        byte[] k = Arrays.copyOf(scalar, 32);
        // Clamping clears the low 3 bits (the scalar becomes a multiple of 8), clears bit 255 and
        // sets bit 254.
        k[0] &= (byte) 248;
        k[31] &= 127;
        k[31] |= 64;
        BigInteger u = read(x1);
        BigInteger a2 = read(x2);
        BigInteger b2 = read(z2);
        BigInteger a3 = read(x3);
        BigInteger b3 = read(z3);
        int swap = 0;
        // Bit 255 is always clear after clamping, so the ladder starts at bit 254.
        for (int t = 254; t >= 0; t--) {
            int bit = (k[t >>> 3] >>> (t & 7)) & 1;
            swap ^= bit;
            if (swap == 1) {
                BigInteger tmp = a2;
                a2 = a3;
                a3 = tmp;
                tmp = b2;
                b2 = b3;
                b3 = tmp;
            }
            swap = bit;
            BigInteger a = a2.add(b2).mod(P);
            BigInteger aa = a.multiply(a).mod(P);
            BigInteger b = a2.subtract(b2).mod(P);
            BigInteger bb = b.multiply(b).mod(P);
            BigInteger e = aa.subtract(bb).mod(P);
            BigInteger c = a3.add(b3).mod(P);
            BigInteger d = a3.subtract(b3).mod(P);
            BigInteger da = d.multiply(a).mod(P);
            BigInteger cb = c.multiply(b).mod(P);
            BigInteger sum = da.add(cb).mod(P);
            BigInteger diff = da.subtract(cb).mod(P);
            a3 = sum.multiply(sum).mod(P);
            b3 = u.multiply(diff.multiply(diff)).mod(P);
            a2 = aa.multiply(bb).mod(P);
            b2 = e.multiply(aa.add(A24.multiply(e))).mod(P);
        }
        // Undo the swap still pending from the last bit.
        if (swap == 1) {
            BigInteger tmp = a2;
            a2 = a3;
            a3 = tmp;
            tmp = b2;
            b2 = b3;
            b3 = tmp;
        }
        write(x2, a2);
        write(z2, b2);
        write(x3, a3);
        write(z3, b3);
        // Wipe the clamped scalar copy once the ladder is done.
        Arrays.fill(k, (byte) 0);
    }

    /** result = 1 / x mod p (x^(p-2)); the inverse of 0 is 0. */
    public void reciprocal(int[] result, int[] x) {
        // By Fermat, x^(p-2) = 1/x for x != 0, and 0^(p-2) = 0.
        write(result, read(x).modPow(P.subtract(BigInteger.valueOf(2)), P));
    }

    /** result = x * y mod p, fully reduced. */
    public void multiply(int[] result, int[] x, int[] y) {
        write(result, read(x).multiply(read(y)));
    }

    /** Clears every limb. */
    public void destroy() {
        Arrays.fill(x1, 0);
        Arrays.fill(x2, 0);
        Arrays.fill(x3, 0);
        Arrays.fill(z2, 0);
        Arrays.fill(z3, 0);
    }
}
