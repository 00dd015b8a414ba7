/*
 * Keeps one static ObjectMap for the whole process. clearAll, synchronized on the class, clears
 * the map only when its values iterator is empty; a first value of any kind ends in an exception
 * instead.
 */
package unnamed;

import java.util.Iterator;

public abstract class ObjectCache
{
    public static final ObjectMap cache;
    
    static {
        cache = new ObjectMap(0);
    }
    
    public static final synchronized void clearAll() {
        final Iterator iterator = ((ValueCollection)ObjectCache.cache.values()).iterator();
        if (iterator.hasNext()) {
            final Object next = iterator.next();
            if (next != null) {
                throw new ClassCastException();
            }
            throw null;
        }
        else {
            ObjectCache.cache.clear();
        }
    }
}
