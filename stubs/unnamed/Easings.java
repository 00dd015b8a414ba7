package unnamed;

/** Stands in for Compose's named easings under this version's name: STANDARD is FastOutSlowInEasing. */
public final class Easings {
    public static final Easing STANDARD = Easing.standard;

    private Easings() {
    }
}
