/*
 * Immutable pair of name and flag resource ids with value equality.
 */
package unnamed;

public final class SelectedLocationUiModel {
    public final int nameResId;
    public final int flagResId;

    public SelectedLocationUiModel(int nameResId, int flagResId) {
        this.nameResId = nameResId;
        this.flagResId = flagResId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedLocationUiModel)) {
            return false;
        }
        SelectedLocationUiModel selectedLocationUiModel = (SelectedLocationUiModel) obj;
        // Equal only when both ids match.
        if (this.nameResId == selectedLocationUiModel.nameResId && this.flagResId == selectedLocationUiModel.flagResId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Name id times 31 plus flag id: nameResId 1 and flagResId 2 give 33.
        return Integer.hashCode(this.flagResId) + (Integer.hashCode(this.nameResId) * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.join("SelectedLocationUiModel(nameResId=", this.nameResId, ", flagResId=", this.flagResId, ")");
    }
}
