package unnamed;

/**
 * Stands in for Compose's SemanticsProperties keys as some files name them: each key names one
 * semantics property of a node; keys are compared by identity.
 */
public final class SemanticsKeys {
    private SemanticsKeys() {
    }

    /** A semantics property key (SemanticsPropertyKey). */
    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "AccessibilityKey: " + name;
        }
    }

    public static final Key contentDescriptionKey = new Key("ContentDescription");
    public static final Key stateKey = new Key("StateDescription");
    public static final Key roleKey = new Key("Role");
}
