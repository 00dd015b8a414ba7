package unnamed;

import android.content.ClipData;

/** Stands in for Compose's ClipEntry: the clip data put on the clipboard. */
public final class ClipEntry {
    public final ClipData clipData;

    public ClipEntry(ClipData clipData) {
        this.clipData = clipData;
    }
}
