package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Jetpack Compose's semantics traversal callback; the tag picks the role. Tag 18:
 * lets each semantics node reached add its properties to the scope.
 */
public final class SemanticsCallback implements Function1<ModifierNode, Boolean> {
    public final SemanticsScope scope;
    public final byte tag;

    public SemanticsCallback(SemanticsScope scope, byte tag) {
        this.scope = scope;
        this.tag = tag;
    }

    @Override
    public Boolean invoke(ModifierNode node) {
        if (tag == 18 && node instanceof SemanticsProvider) {
            ((SemanticsProvider) node).setupSemantics(scope);
        }
        return true;
    }
}
