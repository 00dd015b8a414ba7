/*
 * Stands in for AndroidX's font loader (under this version's name); finishLoad ends a load
 * (DispatchTask2 kind 11). Plain stand-in: no font is loaded.
 */
package unnamed;

public final class FontLoader {
    public static void finishLoad(FontLoader loader) {
    }
}
