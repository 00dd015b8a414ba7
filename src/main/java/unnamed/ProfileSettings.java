package unnamed;

import android.view.View;

/**
 * An effect body chosen by kind. Kind 7 is the window-insets reader of a view: while the effect
 * lives the view's insets holder counts it as a reader; the returned handle stops reading.
 */
public final class ProfileSettings implements UnaryFunction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ProfileSettings(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 7) {
            ViewInsetsHolder holder = (ViewInsetsHolder) first;
            View view = (View) second;
            holder.incrementAccessors(view);
            // The returned Runnable undoes the increment. It must run once when the effect ends,
            // or the reader count stays raised.
            return (Runnable) () -> holder.decrementAccessors(view);
        }
        // Any other kind fails at once.
        throw new IllegalStateException("Unknown effect kind " + kind);
    }
}
