package unnamed;

/**
 * The promo screen's UI state: the selection the user made (null for none) and whether the state
 * was changed from its start. copyDefault is the data class's copy with Kotlin's defaults mask.
 */
public final class PromoState {
    public final Object selection;
    public final boolean isModified;

    public PromoState() {
        this(null, false);
    }

    public PromoState(Object selection, boolean isModified) {
        this.selection = selection;
        this.isModified = isModified;
    }

    /**
     * A copy with a new selection: mask bit 1 keeps the old selection instead; mask bit 2 keeps
     * the modified flag, otherwise a new selection marks the state modified.
     */
    public static PromoState copyDefault(PromoState state, Object selection, int mask) {
        Object newSelection = (mask & 1) != 0 ? state.selection : selection;
        boolean modified = (mask & 2) != 0 ? state.isModified || newSelection != state.selection : false;
        return new PromoState(newSelection, modified);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PromoState && java.util.Objects.equals(((PromoState) other).selection, selection)
                && ((PromoState) other).isModified == isModified;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(selection) * 31 + Boolean.hashCode(isModified);
    }
}
