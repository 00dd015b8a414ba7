package unnamed;

/** Compose's BaselineShift: how far text moves from the baseline, as a fraction of the font size. */
public final class AlignmentSpec {
    public final float multiplier;

    public AlignmentSpec(float multiplier) {
        this.multiplier = multiplier;
    }
}
