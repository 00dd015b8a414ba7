/*
 * Mutable pending and flagged markers with a timestamp, added to PrefsHelper.
 */
package unnamed;

public final class ScanState extends PrefsHelper {
   public boolean pending;
   public boolean flagged;
   public long timestamp;
}
