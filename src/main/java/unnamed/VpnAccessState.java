package unnamed;

/**
 * What the home screen's access panel shows: whether the user is premium (no upgrade link),
 * whether safe browsing is on, and whether the free limits are shown at all.
 */
public final class VpnAccessState {
    /**
     * All fields are final, so a state never changes once built.
     */
    public final boolean premium;
    public final boolean safeBrowsingEnabled;
    public final boolean limitsVisible;

    public VpnAccessState(boolean premium, boolean safeBrowsingEnabled, boolean limitsVisible) {
        this.premium = premium;
        this.safeBrowsingEnabled = safeBrowsingEnabled;
        this.limitsVisible = limitsVisible;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal exactly when all three flags match; hashCode below must stay consistent with this.
        if (this == obj) return true;
        if (!(obj instanceof VpnAccessState)) return false;
        VpnAccessState other = (VpnAccessState) obj;
        return premium == other.premium && safeBrowsingEnabled == other.safeBrowsingEnabled
                && limitsVisible == other.limitsVisible;
    }

    @Override
    public int hashCode() {
        // Combines the flags in field order with 31; with all true, (1231*31+1231)*31+1231 =
        // 1222383.
        return ((Boolean.hashCode(premium) * 31) + Boolean.hashCode(safeBrowsingEnabled)) * 31
                + Boolean.hashCode(limitsVisible);
    }

    @Override
    public String toString() {
        return "VpnAccessState(premium=" + premium + ", safeBrowsingEnabled=" + safeBrowsingEnabled
                + ", limitsVisible=" + limitsVisible + ")";
    }
}
