package unnamed;

/** Stand-in for Jetpack Compose's {@code PaddingValues}: padding on each side, in dp. */
public final class ContentPadding implements PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
