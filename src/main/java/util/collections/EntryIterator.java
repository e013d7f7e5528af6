/*
 * Base iterator over Nodes, from next through end inclusive. A subclass chooses the direction. As
 * a removal listener, it moves its bounds off a node that is about to be unlinked, so iteration
 * neither returns nor stops on it.
 */
package util.collections;

import java.util.Iterator;

public abstract class EntryIterator extends IterableMap.IteratorListener implements Iterator {
    public Node next;

    public Node end;

    public abstract Node stepBack(final Node node);

    public abstract Node stepForward(final Node obj);

    @Override
    public final void onNodeRemoved(Node node) {
        if (end == node && node == next) {
            next = null;
            end = null;
        }

        if (end == node) {
            // end moves inward first, so the check below compares next against the updated end.
            end = stepBack(end);
        }

        if (next == node) {
            next = (next == end || end == null) ? null : stepForward(next);
        }
    }

    @Override
    public final boolean hasNext() {
        return next != null;
    }

    @Override
    public final Object next() {
        Node node = next;
        // For example, with next A and end B: next() returns A and moves to B, then returns B and
        // sets next to null.
        next = (next == end || end == null) ? null : stepForward(next);
        return node;
    }
}
