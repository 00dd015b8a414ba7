package unnamed;

/**
 * Stands in for Compose's KeyboardOptions under this version's name CardSpec, made through its
 * default-argument constructor: the keyboard type (1 Text) and the IME action (3 Search) are given,
 * the mask's bits mark the other options as left at their defaults.
 */
public final class CardSpec {
    public final int keyboardType;
    public final int imeAction;

    public CardSpec(int keyboardType, int imeAction, int defaultsMask) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
