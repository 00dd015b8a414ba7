/*
 * Four shared border style constants, each a separate instance, for callers to compare against and
 * reuse.
 */
package unnamed;

public final class BorderStyle extends LimitUiUtils {
    public static final BorderStyle fixed = new BorderStyle();
    public static final BorderStyle fill = new BorderStyle();
    public static final BorderStyle wrap = new BorderStyle();
    public static final BorderStyle auto = new BorderStyle();
}
