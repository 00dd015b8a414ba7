/*
 * Stands in for androidx.collection's MutableIntSet layout (under this version's name): the keys
 * and the control bytes, eight slots to a long, that DispatchTask2 kind 3 walks.
 */
package unnamed;

public class IntSetTable {
    public int[] keys = new int[0];
    public long[] control = new long[]{0x80808080808080FFL};

    public boolean containsId(int id) {
        for (int i = 0; i < this.keys.length; i++) {
            if ((((this.control[i >> 3] >> ((i & 7) << 3)) & 255) < 128) && this.keys[i] == id) {
                return true;
            }
        }
        return false;
    }
}
