/*
 * Map key that pairs a theme with an attribute id. Two keys match when their themes are equal and
 * their ids are the same.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeAttrKey {
    public final Resources.Theme theme;
    public final int attrId;

    public ThemeAttrKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.attrId = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeAttrKey)) {
            return false;
        }
        ThemeAttrKey that = (ThemeAttrKey) other;
        return Objects2.areEqual(this.theme, that.theme) && this.attrId == that.attrId;
    }

    @Override
    public final int hashCode() {
        // For example, a theme hash of 7 and an id of 3 give 3 + 7 * 31 = 220.
        return Integer.hashCode(this.attrId) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.attrId + ")";
    }
}
