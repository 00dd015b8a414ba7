/*
 * Keeps the nodes array parallel to a layout item's children, holding one SemanticsNodeSlot for
 * each child whose parent data is ModifierData and null for every other child. Each update records
 * the offsets only while no slot is running, releases the slots past the new child count, and then
 * resizes the array. It then resets the per-pass fields and creates, refreshes or releases the
 * slot of each child in order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ChildrenUpdater {

    public YoBox offsetBox;

    public int startOffset;

    public int id;

    public int offsetX;

    public int offsetY;

    public final Environment environment;

    public SemanticsNodeSlot[] nodes;

    public int index;

    public ChildrenUpdater(Environment environment) {
        this.environment = environment;
        // Starts empty; update grows or shrinks it to one entry per child.
        this.nodes = PathEmpty.EMPTY;
        this.index = 1;
    }

    public static void updateWithFirstOffset(ChildrenUpdater childrenUpdater, LayoutItem layoutItem,
            ScopeHandle scope, Constraints2 constraints2, int offsetX, int offsetY) {
        childrenUpdater.environment.getClass();
        // The start offset is the high 32 bits of the packed value from getOffset(0).
        childrenUpdater.update(layoutItem, scope, constraints2, offsetX, offsetY,
                (int) (layoutItem.getOffset(0) >> 32));
    }

    public final void update(LayoutItem layoutItem, ScopeHandle scope, Constraints2 constraints2,
            int offsetX, int offsetY, int startOffset) {
        List list = layoutItem.children;
        SemanticsNodeSlot[] slots = this.nodes;
        int length = slots.length;
        int i = 0;
        int i4 = 0;
        // Offsets are only taken over while no slot is running
        while (true) {
            // Reached only when every slot is null or not running; if any slot is running, the
            // previous offsetX and offsetY are kept.
            if (i4 >= length) {
                this.offsetX = offsetX;
                this.offsetY = offsetY;
                break;
            }
            SemanticsNodeSlot slot = slots[i4];
            if (slot != null && slot.isRunning) {
                break;
            }
            i4++;
        }
        int size = list.size();
        int length2 = this.nodes.length;
        SemanticsNodeSlot[] current;
        // Releases the slots at or past the new child count before the array is shrunk, so that
        // dropped slots are not lost unreleased; e.g. 5 slots and 3 children release indices 3 and
        // 4.
        while (true) {
            current = this.nodes;
            if (size >= length2) {
                break;
            }
            SemanticsNodeSlot slot = current[size];
            if (slot != null) {
                slot.release();
            }
            size++;
        }
        // Arrays.copyOf truncates, or pads with null, so that new trailing entries start empty and
        // are filled in by the loop below.
        if (current.length != list.size()) {
            this.nodes = Arrays.copyOf(this.nodes, list.size());
        }
        long constraintsValue = layoutItem.constraintsValue;
        // Per-pass state is reset before the children are walked.
        this.offsetBox = new YoBox(constraintsValue);
        this.startOffset = startOffset;
        this.id = 0;
        this.index = 1;
        int size2 = list.size();
        for (; i < size2; i++) {
            Object parentData = ((LayoutChild) list.get(i)).getParentData();
            ModifierData groupServerModifier;
            if (parentData instanceof ModifierData) {
                groupServerModifier = (ModifierData) parentData;
            } else {
                groupServerModifier = null;
            }
            SemanticsNodeSlot[] semanticsNodeSlotArr = this.nodes;
            // A child without ModifierData has its slot released and cleared.
            if (groupServerModifier == null) {
                SemanticsNodeSlot semanticsNodeSlot = semanticsNodeSlotArr[i];
                if (semanticsNodeSlot != null) {
                    semanticsNodeSlot.release();
                }
                this.nodes[i] = null;
            } else {
                SemanticsNodeSlot semanticsNodeSlot = semanticsNodeSlotArr[i];
                // A slot is created only once and is reused on later passes; only its enter,
                // placement and exit specs are refreshed from the child's current data.
                if (semanticsNodeSlot == null) {
                    semanticsNodeSlot = new SemanticsNodeSlot(scope, constraints2,
                            new Holder4Item2(this.environment, (byte) 4));
                    this.nodes[i] = semanticsNodeSlot;
                }
                semanticsNodeSlot.enterSpec = groupServerModifier.enterSpec;
                semanticsNodeSlot.placementSpec = groupServerModifier.placementSpec;
                semanticsNodeSlot.exitSpec = groupServerModifier.exitSpec;
            }
        }
    }
}
