package unnamed;

/**
 * Stands in for Material 3's ButtonDefaults paddings, in dp: a is
 * ContentPadding (24 horizontal, 8 vertical), b TextButtonContentPadding (12 horizontal, 8 vertical).
 */
public final class ButtonDefaults {
    public static final ContentPadding a = new ContentPadding(24.0F, 8.0F, 24.0F, 8.0F);
    public static final PaddingValues b = new ContentPadding(12.0F, 8.0F, 12.0F, 8.0F);

    private ButtonDefaults() {
    }
}
