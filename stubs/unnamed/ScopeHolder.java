package unnamed;

/**
 * Stands in for Compose's FillElement.fillMaxSize under the name the navigation host reads it by:
 * the modifier that fills the whole space offered (Modifier.fillMaxSize() on the empty modifier).
 */
public final class ScopeHolder {
    public static final UiModifier fillMaxSize = SizeModifiers.fillMaxSize(ButtonImpl.EMPTY, 1.0F);

}
