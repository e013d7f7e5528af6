/*
 * IterableMap whose node lookup reads a HashMap cache instead of scanning the list.
 */
package util.collections;

import java.util.HashMap;

public class CachingIterableMap extends IterableMap {
    public final HashMap cache = new HashMap();

    @Override
    public final Node findNode(Object obj) {
        return (Node) cache.get(obj);
    }

    @Override
    public final Object remove(Object obj) {
        Object result = super.remove(obj);
        // Removed only after super.remove, because super.remove finds the node through the cache.
        cache.remove(obj);
        return result;
    }
}
