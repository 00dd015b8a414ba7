package unnamed;

/**
 * Stands in for Compose's semantics property setters (SemanticsPropertiesKt): each puts one
 * property of a node into its semantics scope, under the property's name.
 */
public final class SemanticsSetters {
    public static final String TOGGLEABLE_STATE = "ToggleableState";
    public static final String ROLE = "Role";
    public static final String CONTENT_VALUE = "ContentValue";
    public static final String ON_CLICK = "OnClick";

    private SemanticsSetters() {
    }

    public static void setToggleState(SemanticsScope scope, ContentBuilder state) {
        scope.set(TOGGLEABLE_STATE, state);
    }

    public static void setRole(SemanticsScope scope, NodeProperties role) {
        scope.set(ROLE, role);
    }

    public static void setContentValue(SemanticsScope scope, AutofillValueHolder value) {
        scope.set(CONTENT_VALUE, value);
    }

    /** The click action (an AccessibilityAction with no label) running action. */
    public static void setOnClick(SemanticsScope scope, Object action) {
        scope.set(ON_CLICK, new Callback3(null, action));
    }
}
