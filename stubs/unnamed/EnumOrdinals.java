package unnamed;

/**
 * The ordinal of a preference value's kind as PreferenceValue.getValueCase numbers it (the
 * ordinal plus one).
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinalOf(int valueCase) {
        return valueCase - 1;
    }
}
