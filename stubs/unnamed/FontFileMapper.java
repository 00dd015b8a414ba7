/*
 * Stands in for AndroidX's TypefaceCompatUtil.mmap (under this version's name): maps a font file.
 */
package unnamed;

import android.content.Context;

import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFileMapper {
    private FontFileMapper() {
    }

    /**
     * Ignores context; AndroidX's mmap opens a Uri through its content resolver.
     */
    public static MappedByteBuffer map(Context context, String path) {
        if (path == null) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(path)) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (Exception e) {
            return null;
        }
    }
}
