package unnamed;

import android.content.ClipData;

/** Stands in for Compose's ClipEntry under this version's name qf0: the clip data put on the clipboard. */
public final class qf0 {
    public final ClipData clipData;

    public qf0(ClipData clipData) {
        this.clipData = clipData;
    }
}
