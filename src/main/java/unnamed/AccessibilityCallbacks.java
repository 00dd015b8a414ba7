/*
 * Bridges platform callbacks into a ComposeHost. Configuration changes are forwarded to the host,
 * memory pressure empties its three caches, window focus goes into its focus state, and
 * accessibility changes update its flags. Running the object as a Runnable registers or
 * unregisters it with the host's AccessibilityManager according to host.listenerCount, so the two
 * accessibility callbacks arrive only while that count is positive.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityCallbacks
   implements Runnable,
   ComponentCallbacks2,
   ViewTreeObserver.OnWindowFocusChangeListener,
   ViewTreeObserver.OnGlobalLayoutListener,
   AccessibilityManager.AccessibilityStateChangeListener,
   AccessibilityManager.TouchExplorationStateChangeListener {
   /**
    * All callbacks write into this host; the object keeps no state of its own.
    */
   public final ComposeHost host;

   public AccessibilityCallbacks(ComposeHost host) {
      this.host = host;
   }

   @Override
   public void onAccessibilityStateChanged(boolean enabled) {
      this.host.accessibilityEnabled = enabled;
      // Only a switch to enabled drops host.cachedInfo; turning accessibility off leaves it in
      // place.
      if (enabled) {
         this.host.cachedInfo = null;
      }
   }

   @Override
   public void onConfigurationChanged(Configuration configuration) {
      this.host.updateConfiguration(configuration);
   }

   @Override
   public void onGlobalLayout() {
      ComposeHost host = this.host;
      if (host.layoutPending) {
         host.layoutPending = false;
      }
   }

   @Override
   public void onLowMemory() {
      // Clears the image cache, evicts the memory cache while holding that cache's monitor, and
      // clears the size cache's config under its own lock, skipping it when the host has none.
      ComposeHost host = this.host;
      host.imageCache.entries.clear();
      LockedCache cache = host.memoryCache;
      synchronized (cache) {
         cache.store.evictAll();
      }

      SizeCache sizeCache = host.sizeCache;
      if (sizeCache != null) {
         synchronized (sizeCache.lock) {
            sizeCache.config.clear();
         }
      }
   }

   @Override
   public void onTouchExplorationStateChanged(boolean enabled) {
      this.host.touchExplorationEnabled = enabled;
      if (enabled && this.host.accessibilityEnabled) {
         this.host.cachedInfo = null;
      }
   }

   @Override
   public void onTrimMemory(int level) {
      ComposeHost host = this.host;
      host.imageCache.entries.clear();
      LockedCache cache = host.memoryCache;
      synchronized (cache) {
         cache.store.evictAll();
      }

      SizeCache sizeCache = host.sizeCache;
      if (sizeCache != null) {
         synchronized (sizeCache.lock) {
            sizeCache.config.clear();
         }
      }
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      this.host.windowFocus.state.setValue(hasFocus);
   }

   @Override
   public void run() {
      ComposeHost host = this.host;
      AccessibilityManager manager = host.accessibilityHolder.manager;
      if (host.listenerCount > 0) {
         host.listening = true;
         // Touch exploration is stored as true only when the manager reports both accessibility
         // and touch exploration enabled; host.accessibilityEnabled takes the first of these
         // values on the way.
         host.touchExplorationEnabled = (host.accessibilityEnabled = manager.isEnabled()) && manager.isTouchExplorationEnabled();
         if (host.accessibilityEnabled) {
            host.cachedInfo = null;
         }

         manager.addAccessibilityStateChangeListener(this);
         manager.addTouchExplorationStateChangeListener(this);
      } else {
         host.listening = false;
         manager.removeAccessibilityStateChangeListener(this);
         manager.removeTouchExplorationStateChangeListener(this);
      }
   }
}
