package unnamed;

/** Stands in for Compose's HorizontalAlignElement under this version's name t62: a column child placed by its horizontal bias. */
public final class t62 implements UiModifier {
    public final HorizontalBias alignment;

    public t62(HorizontalBias alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t62 && ((t62) other).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
