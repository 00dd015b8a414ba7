/*
 * Adds stable insets, read lazily from the platform WindowInsets, to WindowInsetsBase. The first
 * getStableInsets builds an Insets from the four stable sides and caches it, setStableInsets
 * replaces that cache, and the copy constructor carries the cached value across. The consume
 * methods return new compat objects that wrap the platform's consumed copies.
 */
package unnamed;

import android.view.WindowInsets;

public class StableInsetsWindowInsets extends WindowInsetsBase
{
    public Insets stableInsets;
    
    public StableInsetsWindowInsets(final WindowInsetsCompat windowInsetsCompat, final WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.stableInsets = null;
    }
    
    public StableInsetsWindowInsets(final WindowInsetsCompat windowInsetsCompat, final StableInsetsWindowInsets stableInsetsWindowInsets) {
        super(windowInsetsCompat, stableInsetsWindowInsets);
        this.stableInsets = null;
        this.stableInsets = stableInsetsWindowInsets.stableInsets;
    }
    
    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.wrap(this.platformInsets.consumeStableInsets(), null);
    }
    
    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.wrap(this.platformInsets.consumeSystemWindowInsets(), null);
    }
    
    @Override
    public final Insets getStableInsets() {
        // The value is computed once per object. After setStableInsets, the stored value is
        // returned and the platform insets are not read.
        if (this.stableInsets == null) {
            final WindowInsets insets = this.platformInsets;
            this.stableInsets = Insets.of(insets.getStableInsetLeft(), insets.getStableInsetTop(), insets.getStableInsetRight(), insets.getStableInsetBottom());
        }
        return this.stableInsets;
    }
    
    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }
    
    @Override
    public void setStableInsets(final Insets stableInsets) {
        this.stableInsets = stableInsets;
    }
}
