package unnamed;

/** Stands in for Compose's ResourceFont under this version's name: a font resource id. */
public final class FontRes {
    public final int resId;

    public FontRes(int resId) {
        this.resId = resId;
    }
}
