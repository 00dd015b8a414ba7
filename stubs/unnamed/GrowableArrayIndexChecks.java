package unnamed;

import java.util.List;

/**
 * The same vector list-view index checks as {@link ObserverArrayIndexChecks}, under the other name
 * the list views call them by.
 */
public final class GrowableArrayIndexChecks {
    private GrowableArrayIndexChecks() {
    }

    public static void checkIndex(int index, List list) {
        ObserverArrayIndexChecks.checkIndex(index, list);
    }

    public static void checkRange(List list, int fromIndex, int toIndex) {
        ObserverArrayIndexChecks.checkRange(list, fromIndex, toIndex);
    }
}
