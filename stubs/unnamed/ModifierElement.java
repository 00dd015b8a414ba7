package unnamed;

/**
 * Modifier elements under this version's name ModifierElement, by kind (7: the connect button's
 * clip to its circle). Nothing is laid out or drawn here, so it only keeps its kind.
 */
public final class ModifierElement implements UiModifier {
    public final byte kind;

    public ModifierElement(byte kind) {
        this.kind = kind;
    }
}
