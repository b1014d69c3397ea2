/*
 * Bit-level helpers for doubles: a test for whole numbers, a test for powers of two, and a base-2
 * logarithm rounded up. log2Ceiling reads the unbiased exponent and raises it by one when the
 * value is not an exact power of two. Subnormal inputs are rescaled into the normal range first.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleMath {
    public static final int ZERO = 0;

    static {
        Math.log(2.0d);
    }

    public static boolean isMathematicalInteger(double x) {
        // Zero passes directly. Otherwise the number of fractional significand bits, which is 52
        // minus its trailing zeros, must not exceed the exponent.
        return SyncScreens.isFinite(x) && (x == 0.0d || 52 - Long.numberOfTrailingZeros(SyncScreens.significand(x)) <= Math.getExponent(x));
    }

    public static boolean isPowerOfTwo(double x) {
        if (x <= 0.0d || !SyncScreens.isFinite(x)) {
            return false;
        }
        long j = SyncScreens.significand(x);
        // (j-1)&j is zero only when j has at most one set bit, which marks a power of two.
        return ((j - 1) & j) == 0;
    }

    public static int log2Ceiling(double roundToDouble) {
        // The mode is fixed to CEILING, so only that branch runs. For example, 5.0 has exponent 2
        // and is not a power of two, so the result is 3; 4.0 returns 2.
        RoundingMode mode = RoundingMode.CEILING;
        if (!(roundToDouble > 0.0d && SyncScreens.isFinite(roundToDouble))) {
            ErrorReporter.throwIllegalArgument("x must be positive and finite");
            return 0;
        }
        int exponent = Math.getExponent(roundToDouble);
        // Subnormal values are scaled by 2^52 first
        if (Math.getExponent(roundToDouble) < -1022) {
            // Subtracting 52 undoes the scaling, since log2(x·2^52) = log2(x) + 52.
            return log2Ceiling(roundToDouble * 4.503599627370496E15d) - 52;
        }
        switch (mode) {
            case UNNECESSARY:
                if (!isPowerOfTwo(roundToDouble)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            case FLOOR:
                break;
            case CEILING:
                if (!isPowerOfTwo(roundToDouble)) {
                    exponent++;
                    break;
                }
                break;
            case DOWN:
                if (exponent < 0) {
                    if (!isPowerOfTwo(roundToDouble)) {
                        exponent++;
                    }
                }
                break;
            case UP:
                if (exponent >= 0) {
                    if (!isPowerOfTwo(roundToDouble)) {
                        exponent++;
                    }
                }
                break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                // Keeps the fraction bits and forces the exponent to zero, which maps x into
                // [1,2). The rounding step is taken when that mantissa exceeds √2, which is
                // checked by squaring it.
                double xSquared = Double.longBitsToDouble(Double.doubleToRawLongBits(roundToDouble) & 4503599627370495L | 4607182418800017408L);
                if (xSquared * xSquared > 2.0d) {
                    exponent++;
                    break;
                }
                break;
            default:
                throw new AssertionError();
        }
        return exponent;
    }
}
