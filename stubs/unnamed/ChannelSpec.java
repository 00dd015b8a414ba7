package unnamed;

/**
 * Stands in for Compose's androidx.compose.ui.graphics.colorspace.ColorSpace: a named colour space
 * with an id (code) and a packed colour model, converting its components to and from CIE XYZ.
 */
public abstract class ChannelSpec {
    public final String name;
    public final int code;
    public final long model;

    public ChannelSpec(String name, int code, long model) {
        this.name = name;
        this.code = code;
        this.model = model;
    }

    public abstract float getMaxValue(int component);

    public abstract float getMinValue(int component);

    /** The x and y of the XYZ form, packed as two float bit patterns (x high, y low). */
    public abstract long toXyPacked(float v0, float v1, float v2);

    public abstract float toZ(float v0, float v1, float v2);

    /** A colour in target from XYZ values and alpha. */
    public abstract long fromXyz(float x, float y, float z, float alpha, ChannelSpec target);

    @Override
    public String toString() {
        // Compose's ColorSpace also names the model here; this stub gives only name and id.
        return name + " (id=" + code + ")";
    }
}
