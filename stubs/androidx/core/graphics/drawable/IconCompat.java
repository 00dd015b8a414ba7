package androidx.core.graphics.drawable;

/**
 * Stands in for AndroidX's IconCompat under this version's short member names: a creates an icon
 * from a drawable resource, b is its resource id and c its type (2 is a resource icon).
 */
public class IconCompat {
    public static final int TYPE_RESOURCE = 2;

    public final int type;
    public final int resId;

    public IconCompat(int type, int resId) {
        this.type = type;
        this.resId = resId;
    }

    public static IconCompat a(int resId) {
        if (resId == 0) {
            throw new IllegalArgumentException("Drawable resource ID must not be 0");
        }
        return new IconCompat(TYPE_RESOURCE, resId);
    }

    public int b() {
        return resId;
    }

    public int c() {
        return type;
    }
}
