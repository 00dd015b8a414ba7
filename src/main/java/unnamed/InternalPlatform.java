package unnamed;

import java.util.List;

/**
 * Stands in for the tag-script runtime's "internal.platform" module: called with no arguments, it
 * names the platform the script runs on.
 */
public final class InternalPlatform extends NativeFunction {
    public static final InternalPlatform INSTANCE = new InternalPlatform();

    private InternalPlatform() {
        super("internal.platform");
    }

    @Override
    public ExpressionValue call(RequestBuilder scope, List args) {
        // Any argument count other than zero throws before a value is made.
        Validation.checkArity("internal.platform", 0, args);
        // Always returns the same literal, whatever the scope.
        return new OperatorGroup.Literal("android");
    }
}
