/*
 * Stands in for AndroidX EmojiCompat's trace constants (under this version's name).
 */
package unnamed;

public final class EmojiTrace {
    public static final int marker = 0;

    private EmojiTrace() {
    }
}
