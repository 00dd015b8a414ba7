package unnamed;

import android.view.View;

/**
 * The two child views a custom view binds from its layout, e.g. a progress bar and its summary
 * text.
 */
public class ViewPair {
    /**
     * first and second are public and not final, so either can be replaced after construction.
     */
    public View first;
    public View second;
    /** Kept as given; nothing reads it. */
    public boolean flag;

    public ViewPair() {
    }

    /**
     * Stores both views as given, with no null check, so either may be null.
     */
    public ViewPair(View first, View second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
