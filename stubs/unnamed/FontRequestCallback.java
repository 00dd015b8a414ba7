/*
 * Stands in for AndroidX EmojiCompat's FontRequestMetadataLoader (under this version's name),
 * whose load DispatchTask2 kind 12 runs. Plain stand-in: fetch finds no font.
 */
package unnamed;

import android.content.Context;

public class FontRequestCallback {
    public final Object lock = new Object();
    public final Context context;
    public EmojiLoadCallback callback;

    public FontRequestCallback(Context context, EmojiLoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public FontInfo fetch() {
        return new FontInfo(1, null);
    }

    public void complete() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }
}
