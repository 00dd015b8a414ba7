/*
 * Constant state that forwards theme and configuration queries to a delegate and wraps every new
 * drawable it produces.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedDrawableState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public WrappedDrawableState(Drawable.ConstantState drawableConstantState) {
        this.delegate = drawableConstantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        // Each overload builds a new Starter, gives it a fresh drawable from the delegate, and
        // sets the wrapper's callback on that inner drawable so its callbacks reach the wrapper.
        // The three overloads differ only in the resources and theme they pass along.
        Starter wrappedDrawable = new Starter(null);
        wrappedDrawable.wrapped = this.delegate.newDrawable();
        wrappedDrawable.wrapped.setCallback(wrappedDrawable.callback);
        return wrappedDrawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        Starter wrappedDrawable = new Starter(null);
        wrappedDrawable.wrapped = this.delegate.newDrawable(resources);
        wrappedDrawable.wrapped.setCallback(wrappedDrawable.callback);
        return wrappedDrawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        Starter wrappedDrawable = new Starter(null);
        wrappedDrawable.wrapped = this.delegate.newDrawable(resources, theme);
        wrappedDrawable.wrapped.setCallback(wrappedDrawable.callback);
        return wrappedDrawable;
    }
}
