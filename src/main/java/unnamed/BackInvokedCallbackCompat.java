/*
 * Hands the platform back-invocation dispatcher and the int straight to BackCallbackBase and adds
 * no behavior of its own.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackInvokedCallbackCompat extends BackCallbackBase
{
    public BackInvokedCallbackCompat(final OnBackInvokedDispatcher onBackInvokedDispatcher, final int n) {
        super(onBackInvokedDispatcher, n);
    }
}
