/*
 * Measures an activity's system bar and display cutout insets and converts pixels to dp. The
 * source depends on what is available: if the decor view has no root insets, it uses the visible
 * display frame. On API 30 and up it uses combined inset types, and below that stable insets
 * adjusted for hidden bars and cutouts. getVisibleHeight returns pixels, not dp.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.Arrays;

public final class WindowInsetsHelper {
    public static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    private WindowInsetsHelper() {
    }

    // Returns the top, bottom, right and left system insets in dp.
    public static int[] getSystemInsets(Activity activity) {
        activity.getClass();
        View decorView = activity.getWindow().getDecorView();
        decorView.getClass();
        WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
        // Root insets are null while the decor view is not attached to a window.
        if (rootWindowInsets == null) {
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            View contentView = activity.getWindow().findViewById(android.R.id.content);
            // The top inset is the distance from the content view's top down to the visible
            // frame's top. The bottom inset is the distance from the frame's bottom down to the
            // content's bottom.
            int top = pxToDp(rect.top - contentView.getTop());
            int bottom = pxToDp(contentView.getBottom() - rect.bottom);
            int right = 0;
            int left = 0;
            DisplayCutout displayCutout;
            // Side insets come from the display cutout only on API 29; on any other version they
            // stay 0.
            if (Build.VERSION.SDK_INT == 29 && (displayCutout = activity.getWindowManager().getDefaultDisplay().getCutout()) != null) {
                right = pxToDp(displayCutout.getSafeInsetRight());
                left = pxToDp(displayCutout.getSafeInsetLeft());
            }
            return new int[]{top, bottom, right, left};
        }
        int systemUiVisibility = decorView.getWindowSystemUiVisibility();
        // A fullscreen window hides the status bar as well
        if ((activity.getWindow().getAttributes().flags & 1024) != 0) {
            systemUiVisibility |= 4;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            // On API 30 and up, system bars and cutout are combined per side by the platform, so
            // no manual adjustment follows.
            Insets insets = rootWindowInsets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
            insets.getClass();
            return new int[]{pxToDp(insets.top), pxToDp(insets.bottom), pxToDp(insets.right), pxToDp(insets.left)};
        }
        // The array order top, bottom, right, left matches the returned order.
        int[] stableInsets = {rootWindowInsets.getStableInsetTop(), rootWindowInsets.getStableInsetBottom(), rootWindowInsets.getStableInsetRight(), rootWindowInsets.getStableInsetLeft()};
        boolean statusBarHidden = (systemUiVisibility & 4) != 0;
        boolean navigationHidden = (systemUiVisibility & 2) != 0;
        int[] insetsCopy = Arrays.copyOf(stableInsets, 4);
        if (statusBarHidden) {
            insetsCopy[0] = 0;
        }
        if (navigationHidden) {
            // With the navigation bar hidden, the bottom is zeroed and so is the larger side.
            // Right 126 and left 0 zero the right side, while equal sides are both kept.
            boolean leftLarger = insetsCopy[3] > insetsCopy[2];
            boolean rightLarger = insetsCopy[2] > insetsCopy[3];
            insetsCopy[1] = 0;
            if (leftLarger) {
                insetsCopy[3] = 0;
            }
            if (rightLarger) {
                insetsCopy[2] = 0;
            }
        }
        DisplayCutout displayCutout;
        // The cutout's safe area is restored per side by taking the maximum, so zeroing a hidden
        // bar never hides the cutout region.
        if (Build.VERSION.SDK_INT >= 28 && (displayCutout = rootWindowInsets.getDisplayCutout()) != null) {
            insetsCopy[0] = Math.max(insetsCopy[0], displayCutout.getSafeInsetTop());
            insetsCopy[1] = Math.max(insetsCopy[1], displayCutout.getSafeInsetBottom());
            insetsCopy[2] = Math.max(insetsCopy[2], displayCutout.getSafeInsetRight());
            insetsCopy[3] = Math.max(insetsCopy[3], displayCutout.getSafeInsetLeft());
        }
        int length = insetsCopy.length;
        int[] result = new int[length];
        int i = 0;
        while (i < length) {
            result[i] = pxToDp(insetsCopy[i]);
            i++;
        }
        return result;
    }

    public static int getVisibleHeight(Activity activity) {
        activity.getClass();
        View decorView = activity.getWindow().getDecorView();
        decorView.getClass();
        WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
        int height;
        if (rootWindowInsets == null) {
            height = decorView.getHeight();
        } else {
            // The result stays in pixels, the decor height minus the stable top and bottom insets.
            height = decorView.getHeight() - rootWindowInsets.getStableInsetBottom() - rootWindowInsets.getStableInsetTop();
        }
        return height;
    }

    public static int pxToDp(int i) {
        // Divides by the system display density and rounds; for example, 63 px at density 2.625
        // gives 24 dp.
        return ButtonSpecs.roundToInt(((float) i) / Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(int i) {
        // Truncates rather than rounds, so 10 dp at density 2.625 gives 26 px, not 26.25.
        return (int) (((float) i) * Resources.getSystem().getDisplayMetrics().density);
    }
}
