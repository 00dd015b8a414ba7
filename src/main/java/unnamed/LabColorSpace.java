/*
 * Color space whose behavior is chosen by variant. Variant 0 converts between L*a*b* and XYZ
 * against the white point in CoroutineHelper.referenceWhite: toXyPacked gives X and Y, toZ gives
 * Z, and fromXyz converts back. Other variants pass the three components through and only clamp
 * each one. The bounds reported per component match the clamps that each conversion applies.
 */
package unnamed;

public final class LabColorSpace extends ChannelSpec {

    // variant 0 is CIE Lab; any other variant keeps components clamped to [-2, 2]
    public final byte variant;

    public LabColorSpace(String str, long j, int i, byte b) {
        super(str, i, j);
        this.variant = b;
    }

    @Override
    public final float getMaxValue(int i) {
        switch (this.variant) {
            case 0:
                return i == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final float getMinValue(int i) {
        switch (this.variant) {
            case 0:
                return i == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    // Returns x in the high 32 bits and y in the low 32 bits, both as raw float bits.
    @Override
    public final long toXyPacked(float f, float f2, float f3) {
        switch (this.variant) {
            case 0: {
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 100.0f) {
                    f = 100.0f;
                }
                if (f2 < -128.0f) {
                    f2 = -128.0f;
                }
                if (f2 > 128.0f) {
                    f2 = 128.0f;
                }
                // X depends only on L and a, and Y only on L; b (f3) enters only through toZ. L =
                // 100, a = 0 gives fy = fx = 1, so X and Y equal the white point's; L = 0 gives fy
                // = 16/116 ≈ 0.13793103, so Y ≈ 0.
                float fy = (f + 16.0f) / 116.0f;
                float fx = f2 * 0.002f + fy;
                // Above 0.20689656 the value is cubed, below it a line is used; the two meet there
                // (0.20689656³ ≈ 0.008856, the threshold fromXyz tests), and 0.12841855 × 7.787037
                // ≈ 1, so the linear pieces invert each other.
                float f4 = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
                float f5 = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
                float[] fArr = CoroutineHelper.referenceWhite;
                float x = f4 * fArr[0];
                float y = f5 * fArr[1];
                // The low half is masked with 0xffffffffL because widening an int sign-extends;
                // without the mask, a negative Y would fill the high 32 bits with ones.
                return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
            }
            default: {
                // A NaN component fails every comparison, so it passes these clamps unchanged.
                if (f < -2.0f) {
                    f = -2.0f;
                }
                if (f > 2.0f) {
                    f = 2.0f;
                }
                if (f2 < -2.0f) {
                    f2 = -2.0f;
                }
                if (f2 > 2.0f) {
                    f2 = 2.0f;
                }
                return (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f2) & 0xffffffffL);
            }
        }
    }

    @Override
    public final float toZ(float f, float f2, float f3) {
        switch (this.variant) {
            case 0:
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 100.0f) {
                    f = 100.0f;
                }
                if (f3 < -128.0f) {
                    f3 = -128.0f;
                }
                if (f3 > 128.0f) {
                    f3 = 128.0f;
                }
                // E.g. L = 100, b = 0 gives fV = 1, so Z equals the white point's Z.
                float fV = (f + 16.0f) / 116.0f - f3 * 0.005f;
                return (fV > 0.20689656f ? fV * fV * fV : 0.12841855f * (fV - 0.13793103f)) * CoroutineHelper.referenceWhite[2];
            default:
                if (f3 < -2.0f) {
                    f3 = -2.0f;
                }
                if (f3 > 2.0f) {
                    return 2.0f;
                }
                return f3;
        }
    }

    @Override
    public final long fromXyz(float f, float f2, float f3, float f4, ChannelSpec channelSpec) {
        float f5;
        float f6;
        switch (this.variant) {
            case 0:
                float[] fArr = CoroutineHelper.referenceWhite;
                // Divides by the white point first, so an XYZ equal to the white gives ratios of
                // 1, cube roots of 1, and L = 116 − 16 = 100, a = 0, b = 0.
                float f9 = f / fArr[0];
                float f10 = f2 / fArr[1];
                float f11 = f3 / fArr[2];
                if (f9 > 0.008856452f) {
                    f5 = (float) Math.cbrt(f9);
                } else {
                    f5 = (7.787037f * f9) + 0.13793103f;
                }
                if (f10 > 0.008856452f) {
                    f6 = (float) Math.cbrt(f10);
                } else {
                    f6 = (f10 * 7.787037f) + 0.13793103f;
                }
                if (f11 > 0.008856452f) {
                    f11 = (float) Math.cbrt(f11);
                } else {
                    f11 = (f11 * 7.787037f) + 0.13793103f;
                }
                float f12 = (f6 * 116.0f) - 16.0f;
                float f13 = 500.0f * (f5 - f6);
                float f14 = (f6 - f11) * 200.0f;
                if (f12 < 0.0f) {
                    f12 = 0.0f;
                }
                if (f12 > 100.0f) {
                    f12 = 100.0f;
                }
                if (f13 < -128.0f) {
                    f13 = -128.0f;
                }
                if (f13 > 128.0f) {
                    f13 = 128.0f;
                }
                if (f14 < -128.0f) {
                    f14 = -128.0f;
                }
                if (f14 > 128.0f) {
                    f14 = 128.0f;
                }
                float f15 = f14;
                float f16 = f4;
                // f4 and the target channelSpec go to createColor unchanged.
                return ColorFactory.createColor(f12, f13, f15, f16, channelSpec);
            default:
                if (f < -2.0f) {
                    f = -2.0f;
                }
                if (f > 2.0f) {
                    f = 2.0f;
                }
                if (f2 < -2.0f) {
                    f2 = -2.0f;
                }
                if (f2 > 2.0f) {
                    f2 = 2.0f;
                }
                if (f3 < -2.0f) {
                    f3 = -2.0f;
                }
                if (f3 > 2.0f) {
                    f3 = 2.0f;
                }
                return ColorFactory.createColor(f, f2, f3, f4, channelSpec);
        }
    }
}
