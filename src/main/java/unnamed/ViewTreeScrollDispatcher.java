package unnamed;

import android.view.ViewTreeObserver;

public abstract class ViewTreeScrollDispatcher {
   /**
    * Forces scroll-changed listeners on this observer to run even when no scroll took place. The
    * platform method is hidden from apps at compile time, so it is reached by reflection.
    */
   public static final void dispatchScroll(ViewTreeObserver observer) {
      try {
         java.lang.reflect.Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
         dispatch.setAccessible(true);
         dispatch.invoke(observer);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }
}
