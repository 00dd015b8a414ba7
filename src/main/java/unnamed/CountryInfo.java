package unnamed;

import java.util.List;

/**
 * One country of the registry: its uppercase two-letter code, display name and flag resources,
 * and other names it is known by (searched as well as the display name).
 */
public final class CountryInfo {
    /** The uppercase two-letter code. */
    public final String value;
    public final int nameRes;
    public final int flagRes;
    public final List aliases;

    public CountryInfo(String value, int nameRes, int flagRes, List aliases) {
        this.value = value;
        this.nameRes = nameRes;
        this.flagRes = flagRes;
        this.aliases = aliases;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CountryInfo)) return false;
        CountryInfo other = (CountryInfo) obj;
        return value.equals(other.value) && nameRes == other.nameRes && flagRes == other.flagRes
                && aliases.equals(other.aliases);
    }

    @Override
    public int hashCode() {
        int result = value.hashCode();
        result = 31 * result + Integer.hashCode(nameRes);
        result = 31 * result + Integer.hashCode(flagRes);
        return 31 * result + aliases.hashCode();
    }

    @Override
    public String toString() {
        return "CountryInfo(value=" + value + ", nameRes=" + nameRes + ", flagRes=" + flagRes + ", aliases=" + aliases + ")";
    }
}
