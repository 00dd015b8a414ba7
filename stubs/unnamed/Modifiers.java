package unnamed;

/** Stands in for Compose's Modifier helpers under this version's name Modifiers: materialize and testTag. */
public final class Modifiers {
    private Modifiers() {
    }

    /** Composer.materialize (see {@link ComposerHelpers#materialize}). */
    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return ComposerHelpers.materialize(composer, modifier);
    }

    /** Modifier.testTag(tag): the tag tests find the node by. */
    public static UiModifier testTag(UiModifier modifier, String tag) {
        return modifier.then(new TestTag(tag));
    }

    /** TestTagElement. */
    public static final class TestTag implements UiModifier {
        public final String tag;

        public TestTag(String tag) {
            this.tag = tag;
        }
    }
}
