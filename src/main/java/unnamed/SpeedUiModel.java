/*
 * Immutable value that pairs the display value of a speed with its unit text; equality, hash and
 * string form depend on both.
 */
package unnamed;

import java.util.Objects;

public final class SpeedUiModel {

    static {
        new SpeedUiModel("0", "");
    }

    public final String value;

    public final String unit;

    public SpeedUiModel(String value, String unit) {
        // A null value or unit is rejected here, so equals and hashCode can use both fields
        // without null checks.
        Objects.requireNonNull(value);
        Objects.requireNonNull(unit);
        this.value = value;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SpeedUiModel)) {
            return false;
        }

        SpeedUiModel castOther = (SpeedUiModel) other;
        if (!Objects2.areEqual(this.value, castOther.value)) {
            return false;
        }

        if (!Objects2.areEqual(this.unit, castOther.unit)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.value.hashCode();
        // Combines with the usual multiplier of 31, so swapping value and unit usually changes the
        // hash.
        result = 31 * result + this.unit.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return StringHelper.concat("SpeedUiModel(value=", this.value, ", unit=", this.unit, ")");
    }
}
