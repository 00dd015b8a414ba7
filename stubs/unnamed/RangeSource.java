package unnamed;

import java.util.LinkedHashMap;
import java.util.TreeMap;

/**
 * Stands in for Room's MigrationContainer under this version's name: the migrations by start
 * version, each start mapping end versions to the migration between the two.
 */
public class RangeSource {
    public final LinkedHashMap rangesByStart = new LinkedHashMap();

    public void add(int start, int end, Object migration) {
        TreeMap targets = (TreeMap) rangesByStart.get(start);
        if (targets == null) {
            targets = new TreeMap();
            rangesByStart.put(start, targets);
        }
        targets.put(end, migration);
    }
}
