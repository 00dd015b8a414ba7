/*
 * CloseableHolder whose onCleared resets an ItemBuffer's size to 0 when it holds nothing, and
 * otherwise reads the first item and calls Failures.fail.
 */
package unnamed;

public class ViewModelStoreCleaner extends CloseableHolder {
    public static final CleanerFactory defaultFactory = new CleanerFactory((byte) 2);
    public final ItemBuffer store = new ItemBuffer(0);

    @Override // unnamed.CloseableHolder
    public final void onCleared() {
        ItemBuffer itemBuffer = this.store;
        int size = itemBuffer.size;
        // Only an empty store reaches the reset, and with a size of 0 or less the loop runs no
        // iterations.
        if (size <= 0) {
            Object[] items = itemBuffer.items;
            for (int i = 0; i < size; i++) {
                items[i] = null;
            }
            itemBuffer.size = 0;
            return;
        }
        itemBuffer.get(0);
        Failures.fail();
    }
}
