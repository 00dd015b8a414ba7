package unnamed;

/** Stand-in for Compose's FillElement (fillMaxSize, fillMaxWidth, fillMaxHeight): direction 0 vertical, 1 horizontal, 2 both. */
public final class FillModifier implements Modifier2 {
    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillModifier && ((FillModifier) other).direction == direction && ((FillModifier) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }
}
