package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's LazyListIntervalContent: the intervals of items a lazy list was given. */
public class LazyItemsScope {
    public final List<Interval> intervals = new ArrayList<>();

    /** items(count, key, contentType, itemContent). */
    public void addItems(int count, Object key, Object contentType, ComposableBlock content) {
        intervals.add(new Interval(count, key, contentType, content));
    }

    public int getItemCount() {
        int total = 0;
        for (Interval interval : intervals) total += interval.count;
        return total;
    }

    /** One interval: the number of its items, their key and content type functions of the index, and their content. */
    public static final class Interval {
        public final int count;
        public final Object key;
        public final Object contentType;
        public final ComposableBlock content;

        public Interval(int count, Object key, Object contentType, ComposableBlock content) {
            this.count = count;
            this.key = key;
            this.contentType = contentType;
            this.content = content;
        }
    }
}
