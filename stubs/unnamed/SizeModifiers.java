package unnamed;

/**
 * Stand-in for Jetpack Compose's size modifiers ({@code SizeKt}: size, width, height,
 * fillMaxWidth, fillMaxSize; sizes in dp, fill fractions 0 to 1). Nothing is laid out here, so the
 * modifier is handed back as it is.
 */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** fillMaxWidth and height on a modifier of the general type. */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier;
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier;
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return modifier;
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return modifier;
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier;
    }

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return modifier;
    }

    public static UiModifier fillMaxSize(UiModifier modifier, float fraction) {
        return modifier;
    }
}
