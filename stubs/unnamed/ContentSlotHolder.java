package unnamed;

/** Stands in for the separator entry of a context menu's built list. */
public final class ContentSlotHolder {
    public static final Object SEPARATOR = new Object() {
        @Override
        public String toString() {
            return "Separator";
        }
    };

    private ContentSlotHolder() {
    }
}
