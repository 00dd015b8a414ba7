/*
 * Stands in for AndroidX's TypefaceCompatBaseImpl (under this version's name).
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public interface TypefaceFactory {
    Typeface createFromInfo(Context context, FontInfo[] fonts);

    /**
     * A typeface from one font file of the resources: the file is copied to a temporary file of
     * the cache directory and loaded from there; null when it cannot be read.
     */
    default Typeface createFromFontFile(Context context, android.content.res.Resources resources, int resId, String path) {
        java.io.File file;
        try {
            file = java.io.File.createTempFile(".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-", null, context.getCacheDir());
        } catch (java.io.IOException e) {
            return null;
        }
        try (java.io.InputStream in = resources.openRawResource(resId);
             java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            out.close();
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException | java.io.IOException e) {
            return null;
        } finally {
            file.delete();
        }
    }
}
