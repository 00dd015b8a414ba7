/*
 * Stands in for Compose's AndroidComposeView (under this version's name), as far as the semantics
 * and content-capture checks of DispatchTask2 use it. Plain stand-in: nothing is laid out.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class ServiceConfig extends View {
    public final SemanticsOwner semanticsOwner = new SemanticsOwner();

    public ServiceConfig(Context context) {
        super(context);
    }

    public void measureAndLayout(boolean sendPointerUpdate) {
    }

    public SemanticsOwner getSemanticsOwner() {
        return this.semanticsOwner;
    }

    /** Compose's SemanticsOwner; a() gives the unmerged root node. */
    public static final class SemanticsOwner {
        public Object a() {
            // Always null here, unlike Compose, which returns a root node.
            return null;
        }
    }
}
