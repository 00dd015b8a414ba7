package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Stands in for IconCompat.toIcon: the platform icon of a resource icon, in the context's package
 * (the app's own when no context is given).
 */
public final class IconConverter {
    private IconConverter() {
    }

    public static Icon toIcon(IconCompat icon, Context context) {
        String packageName = context != null ? context.getPackageName() : "com.milator.android";
        return Icon.createWithResource(packageName, icon.b());
    }
}
