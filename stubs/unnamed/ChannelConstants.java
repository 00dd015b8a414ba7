package unnamed;

/**
 * Colour spaces of Compose's ColorSpaces that this version reads by name: sRGB (as transparent,
 * PRIMARY and DEFAULT) and Oklab (SECONDARY, id 17, the Lab colour model).
 */
public final class ChannelConstants {
    /** sRGB (id 0), the space of plain and transparent colours. */
    public static final ChannelSpec transparent = new Srgb();
    public static final ChannelSpec PRIMARY = transparent;
    public static final ChannelSpec DEFAULT = transparent;
    /** Oklab: LabColorSpace's variant 1, with the Lab model (3 components, model id 1). */
    public static final ChannelSpec SECONDARY = new LabColorSpace("Oklab", (3L << 32) | 1L, 17, (byte) 1);

    private ChannelConstants() {
    }

    /** The sRGB colour space with the D65 white point. */
    static final class Srgb extends ChannelSpec {
        /** RGB (model id 0) packed as Compose's ColorModel.Rgb: 3 components. */
        Srgb() {
            super("sRGB IEC61966-2.1", 0, 12884901888L);
        }

        @Override
        public float getMaxValue(int component) {
            return 1.0f;
        }

        @Override
        public float getMinValue(int component) {
            return 0.0f;
        }

        private static double toLinear(float v) {
            return v <= 0.04045 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4);
        }

        private static float fromLinear(double v) {
            return (float) (v <= 0.0031308 ? v * 12.92 : 1.055 * Math.pow(v, 1 / 2.4) - 0.055);
        }

        @Override
        public long toXyPacked(float r, float g, float b) {
            double lr = toLinear(r);
            double lg = toLinear(g);
            double lb = toLinear(b);
            float x = (float) (0.4124 * lr + 0.3576 * lg + 0.1805 * lb);
            float y = (float) (0.2126 * lr + 0.7152 * lg + 0.0722 * lb);
            return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
        }

        @Override
        public float toZ(float r, float g, float b) {
            return (float) (0.0193 * toLinear(r) + 0.1192 * toLinear(g) + 0.9505 * toLinear(b));
        }

        @Override
        public long fromXyz(float x, float y, float z, float alpha, ChannelSpec target) {
            // Nothing is clamped here, so components outside 0 to 1 pass through; Compose's sRGB
            // clamps them to its range.
            float r = fromLinear(3.2406 * x - 1.5372 * y - 0.4986 * z);
            float g = fromLinear(-0.9689 * x + 1.8758 * y + 0.0415 * z);
            float b = fromLinear(0.0557 * x - 0.2040 * y + 1.0570 * z);
            return Colors.color(r, g, b, alpha, target);
        }
    }
}
