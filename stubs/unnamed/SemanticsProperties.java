package unnamed;

import java.util.Collections;

/**
 * Stands in for Compose's semantics property setters (SemanticsPropertiesKt): the content
 * description (label) and role of a node; properties names the delegated properties in the order
 * the setters' metadata lists them.
 */
public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    public static final Object[] properties = {"contentDescription", "stateDescription", "role"};

    public static void setLabel(SemanticsScope scope, String label) {
        scope.set(SemanticsKeys.contentDescriptionKey, Collections.singletonList(label));
    }

    public static void setRole(SemanticsScope scope, int role) {
        scope.set(SemanticsKeys.roleKey, role);
    }
}
