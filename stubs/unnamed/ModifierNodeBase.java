package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Jetpack Compose's {@code AbstractClickableNode} (the base of the clickable and
 * toggleable modifier nodes) as this version names it: the interaction source, indication, enabled
 * flag, click label, role and the click action. No pointer input reaches it here; the semantics a
 * subclass applies carry the click.
 */
public abstract class ModifierNodeBase extends ModifierNode implements SemanticsModifierNode {
    public LayoutModifier interactionSource;
    public Object indicationNodeFactory;
    public boolean useLocalIndication;
    public boolean enabled;
    public String onClickLabel;
    public NodeProperties role;
    public Function0<?> onClick;

    protected ModifierNodeBase(LayoutModifier interactionSource, Object indicationNodeFactory, boolean useLocalIndication,
            boolean enabled, String onClickLabel, NodeProperties role, Function0<?> onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }
}
