package unnamed;

/**
 * Size constants and modifiers of this version's layouts: the modifiers are {@link SizeModifiers}'
 * under the names some files use; defaultSize is "no size given".
 */
public final class Sizes {
    public static final int defaultSize = 0;

    private Sizes() {
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }
}
