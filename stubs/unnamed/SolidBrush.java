package unnamed;

/** Stands in for Compose's SolidColor brush under this version's name: one packed color. */
public final class SolidBrush implements Brush2 {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
