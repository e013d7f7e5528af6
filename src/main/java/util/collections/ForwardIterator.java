/*
 * Iterator that walks the map's list from head along next links. It reads map.head only on the
 * first next(), so nodes present at that moment are included. When the current node is removed, it
 * steps back to the predecessor, so the following next() returns the removed node's successor.
 */
package util.collections;

import java.util.Iterator;

public final class ForwardIterator extends IterableMap.IteratorListener implements Iterator {
    public final IterableMap map;

    public Node current;
    public boolean atStart = true;

    public ForwardIterator(IterableMap map) {
        this.map = map;
    }

    @Override
    public final void onNodeRemoved(Node node) {
        if (node == current) {
            Node prev = current.prev;
            current = prev;
            // After the head is removed, there is no predecessor, so the iterator returns to the
            // start state and the next call reads the new head.
            atStart = prev == null;
        }
    }

    @Override
    public final boolean hasNext() {
        boolean result;
        if (atStart) {
            return map.head != null;
        } else {
            Node node = current;
            result = false;
            if (node == null) {
                result = false;
            } else if (node.next != null) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final Object next() {
        if (atStart) {
            atStart = false;
            current = map.head;
        } else {
            Node node = current;
            // Past the last node, this returns null rather than throwing.
            current = node != null ? node.next : null;
        }

        return current;
    }
}
