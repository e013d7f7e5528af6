/*
 * Ordered map kept as a doubly linked list of Nodes with head, tail and size. Each iterator from
 * iterator() is stored as a weak key, so remove can notify live iterators before unlinking a node.
 * Iterators that are no longer referenced drop out of the set. equals, hashCode and toString all
 * walk the entries in list order.
 */
package util.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableMap implements Iterable {

    /**
     * Only the keys are read; the Boolean values are never used.
     */
    public final WeakHashMap iterators = new WeakHashMap();

    public Node head;
    public Node tail;

    public int size = 0;

    public abstract static class IteratorListener {
        public abstract void onNodeRemoved(Node node);
    }

    /**
     * Linear scan from head using each node key's equals. The first match wins, and the result is
     * null when no key matches.
     */
    public Node findNode(Object key) {
        Node node = head;

        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    public Object remove(Object obj) {
        Node node = findNode(obj);

        if (node == null) {
            return null;
        }

        size--;

        // Listeners are told before the node is unlinked, so its prev and next links are still
        // intact when iterators step past it.
        WeakHashMap weakHashMap = iterators;
        if (!weakHashMap.isEmpty()) {
            Iterator iterator = weakHashMap.keySet().iterator();

            while (iterator.hasNext()) {
                ((IteratorListener) iterator.next()).onNodeRemoved(node);
            }
        }

        // Unlinking updates head or tail when the node sits at either end. Removing the only node
        // leaves both null.
        Node prevNode = node.prev;
        if (prevNode != null) {
            prevNode.next = node.next;
        } else {
            head = node.next;
        }

        Node nextNode = node.next;
        if (nextNode != null) {
            nextNode.prev = prevNode;
        } else {
            tail = prevNode;
        }

        // The removed node's links are cleared so it no longer points into the list.
        node.next = null;
        node.prev = null;

        // The value of the removed node. A key that is not found returns null earlier.
        return node.value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        Iterator iterator;
        Iterator iterator2;

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableMap)) {
            return false;
        }
        IterableMap iterableMap = (IterableMap) obj;
        // Different sizes decide the result without walking either list.
        if (size != iterableMap.size) {
            return false;
        }

        iterator = iterator();
        iterator2 = iterableMap.iterator();

        result = true;
        while (true) {
            EntryIterator entryIterator = (EntryIterator) iterator;
            if (!entryIterator.hasNext() || !((EntryIterator) iterator2).hasNext()) {
                entryIterator = (EntryIterator) iterator;
                if (!entryIterator.hasNext() && !((EntryIterator) iterator2).hasNext()) {
                    return result;
                }
                return false;
            }

            Map.Entry entry = (Map.Entry) entryIterator.next();
            Object other = iterator2.next();
            // Entries are compared pairwise in order, so the same mappings inserted in a different
            // order are not equal.
            if ((entry == null && other != null) || (entry != null && !entry.equals(other))) {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Iterator iterator = iterator();

        while (((EntryIterator) iterator).hasNext()) {
            // The result is the sum of entry hashes, which does not depend on order. For example,
            // entries hashing to 3 and 5 give 8. Order-sensitive equality therefore still agrees
            // with it.
            result += ((Map.Entry) ((EntryIterator) iterator).next()).hashCode();
        }
        return result;
    }

    @Override
    public final Iterator iterator() {
        // Registered before it is returned, so removals made during iteration adjust it. The
        // iterators used by equals, hashCode and toString are registered too.
        Iterator iterator = new DirectionalIterator(head, tail, 0);
        iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder string = new StringBuilder();
        String separator = ", ";
        String suffix = "]";

        string.append("[");

        for (Iterator iterator = iterator(); ((EntryIterator) iterator).hasNext(); ) {
            string.append(((Map.Entry) ((EntryIterator) iterator).next()).toString());
            if (((EntryIterator) iterator).hasNext()) {
                // The separator is added only when another entry follows, giving "[a=1, b=2]", and
                // "[]" when the list is empty.
                string.append(separator);
            }
        }

        string.append(suffix);
        return string.toString();
    }
}
