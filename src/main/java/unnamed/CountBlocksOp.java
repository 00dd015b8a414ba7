/*
 * Computes the pending weight at a target block and stores it in the Counter passed as argument 0.
 * It moves the table up to the target, then tallies weights from just after the nearest terminal
 * entry found from activeHead. While stepping toward the target, a terminal entry in the same
 * group or a flagged group resets the tally. Each flagged group also emits its element.
 */
package unnamed;

public final class CountBlocksOp extends BaseCounterOp {

    public static final CountBlocksOp INSTANCE = new CountBlocksOp(0, 2, 1);

    public CountBlocksOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void countBlocks(ArgList arguments, BlockSink blockEmitter, BlockTable blockList, RequestQueue requestQueue, Options options) {
        Counter counter = (Counter) arguments.get(0);
        int endIndex = blockList.blockIndex((Position) arguments.get(1));
        // Precondition: the table's current index must be strictly before the target's index.
        // Otherwise Checks.fail is called, and the same check is repeated after the loop for an
        // exact landing.
        if (blockList.currentIndex >= endIndex) {
            Checks.fail("Check failed");
        }
        int i2;
        RuntimeSupport.advanceUntil(blockList, blockEmitter, endIndex);
        int listSize = blockList.currentIndex;
        int activeHead;
        // Follows nextIndex from activeHead until it reaches a terminal entry or a negative index.
        // Counting starts just after that entry, or at 0 when the walk ends at -1.
        for (activeHead = blockList.activeHead;
             activeHead >= 0 && !blockList.isTerminal(activeHead);
             activeHead = blockList.nextIndex(blockList.groups, activeHead)) {
        }
        int cursor;
        int pendingCount;
        int it2;
        for (i2 = activeHead + 1, cursor = i2, pendingCount = 0; cursor < listSize; cursor = it2) {
            // Entries in the same group as listSize are visited one by one, and a terminal one
            // resets the tally. Any other entry adds 1 if terminal, or its weightOf otherwise, and
            // the cursor then skips its whole stride.
            if (blockList.sameGroup(listSize, cursor)) {
                if (blockList.isTerminal(cursor)) {
                    pendingCount = 0;
                }
                it2 = cursor + 1;
            } else {
                if (blockList.isTerminal(cursor)) {
                    it2 = 1;
                } else {
                    it2 = blockList.weightOf(cursor);
                }
                pendingCount += it2;
                it2 = cursor + blockList.strideAt(cursor);
            }
        }
        while (blockList.currentIndex < endIndex) {
            if (!blockList.sameGroup(endIndex, blockList.currentIndex)) {
                pendingCount += blockList.takeWeight();
            } else {
                int current = blockList.currentIndex;
                // flag bit in the second info word of the group
                if (current < blockList.bufferSize && (blockList.groups[blockList.rowOf(current) * 5 + 1] & 0x40000000) != 0) {
                    blockEmitter.emit(blockList.elementAt(blockList.currentIndex));
                    pendingCount = 0;
                }
                blockList.advance();
            }
        }
        if (blockList.currentIndex != endIndex) {
            Checks.fail("Check failed");
        }
        counter.value = pendingCount;
    }
}
