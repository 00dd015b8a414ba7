/*
 * Two ranking modes; LINEAR has ordinal 0 and RANK ordinal 1.
 */
package unnamed;

public enum RankMode {
    LINEAR,
    RANK;

    RankMode() {
    }
}
