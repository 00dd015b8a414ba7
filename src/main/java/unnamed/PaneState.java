/*
 * Mutable holder for a PaneValue, its timestamp and a dirty flag.
 */
package unnamed;

public final class PaneState extends DataSizeUtils {

    public PaneValue state;
    public long timestamp;
    public boolean isDirty;
}
