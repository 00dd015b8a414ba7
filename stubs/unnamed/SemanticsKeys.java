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

    /**
     * The delegated semantics properties' references ($$delegatedProperties of Compose's
     * SemanticsProperties extensions), in their declaration order.
     */
    public static final ValueTween[] allTweens = {
        new ValueTween("stateDescription"),
        new ValueTween("paneTitle"),
        new ValueTween("liveRegion"),
        new ValueTween("progressBarRangeInfo"),
        new ValueTween("horizontalScrollAxisRange"),
        new ValueTween("verticalScrollAxisRange"),
        new ValueTween("role"),
        new ValueTween("testTag"),
    };
}
