package unnamed;

import android.view.ViewTreeObserver;

public abstract class ViewTreeScrollDispatcher {
   /**
    * Forces scroll-changed listeners on this observer to run even when no scroll took place.
    */
   public static final void dispatchScroll(ViewTreeObserver observer) {
      observer.dispatchOnScrollChanged();
   }
}
