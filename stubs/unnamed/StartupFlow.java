/*
 * Stands in for AndroidX EmojiCompat's metadata-list reader (under this version's name): it reads
 * the emoji font's metadata table. Plain stand-in: no metadata is read.
 */
package unnamed;

import java.nio.MappedByteBuffer;

public final class StartupFlow {
    private StartupFlow() {
    }

    public static Object readMetadata(MappedByteBuffer buffer) {
        return null;
    }
}
