package unnamed;

/** Stands in for Compose's HorizontalAlignElement: a column child placed by its horizontal bias. */
public final class HorizontalAlignElement implements UiModifier {
    public final HorizontalBias alignment;

    public HorizontalAlignElement(HorizontalBias alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignElement && ((HorizontalAlignElement) other).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
