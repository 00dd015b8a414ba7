package unnamed;

import android.graphics.Typeface;

/** Delivers a loaded typeface to its callback (kind 3, on the callback's executor). */
public final class FontSuccessTask implements Runnable {
    private final FontCallback callback;
    private final Typeface typeface;
    public final byte kind;

    public FontSuccessTask(FontCallback callback, Typeface typeface, byte kind) {
        this.callback = callback;
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
