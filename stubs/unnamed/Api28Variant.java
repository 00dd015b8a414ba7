/*
 * Stand-in for the API 28+ variant of a version-dependent platform helper; the tag names the role.
 */
package unnamed;

public final class Api28Variant {
    public final byte tag;

    public Api28Variant(byte tag) {
        this.tag = tag;
    }
}
