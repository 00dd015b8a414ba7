package unnamed;

/**
 * Stands in for Compose's SlotWriter over a slot table: five ints per group (key, info, parent,
 * size, data start) in groups, the group slots in slots. Group and slot gaps are kept at the end,
 * so indexes and addresses are the same here.
 */
public final class SlotStorage {
    private static final int GROUP_FIELDS = 5;
    private static final int INFO_OFFSET = 1;
    private static final int DATA_OFFSET = 4;
    // Group info flags (from Compose): node, object key and aux slots come before the group slots.
    private static final int NODE_BIT = 0x40000000;
    private static final int OBJECT_KEY_BIT = 0x20000000;
    private static final int AUX_BIT = 0x10000000;

    public int[] groups;
    public Object[] slots;

    public SlotStorage(int[] groups, Object[] slots) {
        this.groups = groups;
        this.slots = slots;
    }

    public int groupCount() {
        return groups.length / GROUP_FIELDS;
    }

    public int anchorIndex(Anchor anchor) {
        int location = anchor.location;
        return location < 0 ? groupCount() + location : location;
    }

    public int groupAddress(int index) {
        return index;
    }

    /** Where the data of the group at address begins (the end of the slots when past the last group). */
    public int slotEnd(int[] groups, int address) {
        if (address >= groups.length / GROUP_FIELDS) {
            return slots.length;
        }
        return groups[address * GROUP_FIELDS + DATA_OFFSET];
    }

    /** The first ordinary slot of the group at address, after its node, object key and aux slots. */
    public int slotStart(int[] groups, int address) {
        if (address >= groups.length / GROUP_FIELDS) {
            return slots.length;
        }
        int info = groups[address * GROUP_FIELDS + INFO_OFFSET];
        int skip = Integer.bitCount(info & (NODE_BIT | OBJECT_KEY_BIT | AUX_BIT));
        return groups[address * GROUP_FIELDS + DATA_OFFSET] + skip;
    }

    public int slotIndex(int dataIndex) {
        return dataIndex;
    }
}
