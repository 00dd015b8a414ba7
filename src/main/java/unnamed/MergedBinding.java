package unnamed;

import android.view.View;

/**
 * A root with a primary and a secondary child view (the EULA screen's accept button and text); kind tells which layout the binding was made for.
 */
public final class MergedBinding {
    public final View root;
    public final View primaryView;
    public final View secondaryView;
    public final byte kind;

    /**
     * Nothing is looked up or checked here; the caller passes views already found under root.
     */
    public MergedBinding(View root, View primaryView, View secondaryView, byte kind) {
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.kind = kind;
    }
}
