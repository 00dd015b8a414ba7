package unnamed;

import java.util.Set;

/**
 * Two roles under one name. As a colour transition: the start and end colours (Compose colours
 * packed in longs) a transition runs between. As Room's DatabaseConfiguration, the parts a
 * migration check reads: whether a missing migration is an error, whether a downgrade may
 * rebuild the database, and the versions exempt from migration.
 */
public final class Bounds {
    public final long start;
    public final long end;
    public final boolean requireMigration;
    public final boolean allowDowngrade;
    public final Set exemptVersions;

    public Bounds(long start, long end) {
        this.start = start;
        this.end = end;
        this.requireMigration = false;
        this.allowDowngrade = false;
        this.exemptVersions = java.util.Collections.emptySet();
    }

    public Bounds(boolean requireMigration, boolean allowDowngrade, Set exemptVersions) {
        this.start = 0L;
        this.end = 0L;
        this.requireMigration = requireMigration;
        this.allowDowngrade = allowDowngrade;
        this.exemptVersions = exemptVersions;
    }
}
