/*
 * Stands in for AndroidX's FontsContractCompat.FontInfo (under this version's name).
 */
package unnamed;

public final class FontInfo {
    public final int resultCode;
    public final String path;

    public FontInfo(int resultCode, String path) {
        this.resultCode = resultCode;
        this.path = path;
    }
}
