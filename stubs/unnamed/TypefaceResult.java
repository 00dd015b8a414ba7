package unnamed;

import android.graphics.Typeface;

/** AndroidX FontRequestWorker.TypefaceResult: the typeface, or a result code other than 0 on failure. */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int resultCode;

    public TypefaceResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
