/*
 * Exposes single Android accessibility and text calls as static methods, each forwarding its
 * arguments to the platform object and returning its result. getRangeForRect is the one method
 * with logic: it picks how the layout's text is split into segments, then asks the layout which
 * character range a rectangle covers, with the caller's RangeFilter deciding through a lambda
 * which segments count.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityApiHelper {

  public static boolean isRequestFromAccessibilityTool(AccessibilityManager a11yManager) {
    return a11yManager.isRequestFromAccessibilityTool();
  }

  public static void setEventDataSensitive(AccessibilityEvent accessibilityEvent, boolean accessibilityDataSensitive) {
    accessibilityEvent.setAccessibilityDataSensitive(accessibilityDataSensitive);
  }

  public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
    return accessibilityNodeInfo.isAccessibilityDataSensitive();
  }

  public static void setNodeDataSensitive(
      AccessibilityNodeInfo accessibilityNodeInfo, boolean accessibilityDataSensitive) {
    accessibilityNodeInfo.setAccessibilityDataSensitive(accessibilityDataSensitive);
  }

  public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
    return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
  }

  /**
   * Writes the node's window-relative bounds into outBounds instead of returning a new Rect, so
   * callers can reuse one instance.
   */
  public static void getBoundsInWindow(
      AccessibilityNodeInfo nodeInfo, Rect outBounds) {
    nodeInfo.getBoundsInWindow(outBounds);
  }

  public static CharSequence getContainerTitle(AccessibilityNodeInfo nodeInfo) {
    return nodeInfo.getContainerTitle();
  }

  public static int[] getRangeForRect(
      TextLayoutHolder textLayout, RectF rect, int granularity, RangeFilter rangeFilter) {
    SegmentFinder segmentFinder;
    // Granularity 1 splits by words, using a WordSegmentFinder over an ExpressionRouter built from
    // the text and the holder's start offset; every other value falls back to grapheme clusters
    // measured with the holder's paint.
    if (granularity == 1) {
      segmentFinder = new WordSegmentFinder(new ExpressionRouter(textLayout.layout.getText(), textLayout.getStart(), (byte) 0));
    } else {
      CharSequence text = textLayout.layout.getText();
      TextPaint paint = textLayout.paint;
      segmentFinder = new GraphemeClusterSegmentFinder(text, paint);
    }

    // The lambda only adapts RangeFilter to the functional type the layout expects, forwarding
    // both arguments; the array returned is the layout's result as is.
    return textLayout.layout.getRangeForRect(rect, segmentFinder, (given0, given1) -> rangeFilter.apply(given0, given1));
  }
}
