package unnamed;

import android.graphics.Typeface;

/** AndroidX FontsContractCompat.FontRequestCallback: told of a loaded typeface or the failure code. */
public abstract class FontCallback {
    public void onTypefaceRetrieved(Typeface typeface) {
    }

    public void onTypefaceRequestFailed(int reason) {
    }
}
