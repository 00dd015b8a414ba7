package unnamed;

import android.view.View;

/**
 * The root and child views of the locations screen; kind tells which layout the binding was made for.
 */
public final class ScreenBinding {
    public final View root;
    public final View list;
    public final View progressBar;
    public final View toolbar;
    /**
     * kind only tells layouts apart. The child views are taken as given and never checked.
     */
    public final byte kind;

    public ScreenBinding(View root, View list, View progressBar, View toolbar, byte kind) {
        this.root = root;
        this.list = list;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.kind = kind;
    }
}
