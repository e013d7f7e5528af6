/*
 * EntryIterator that walks from a start node to an end node. Direction 0 follows next links and
 * any other value follows prev links. stepBack is always the opposite step of stepForward.
 */
package util.collections;

public final class DirectionalIterator extends EntryIterator {
    public final int direction;

    /**
     * The end node is reached inclusively, so passing head and tail with direction 0 visits every
     * node.
     */
    public DirectionalIterator(Node startNode, Node endNode, int direction) {
        this.direction = direction;
        this.end = endNode;
        this.next = startNode;
    }

    @Override
    public final Node stepBack(final Node node) {
        switch (this.direction) {
            case 0:
                return node.prev;
            default:
                return node.next;
        }
    }

    @Override
    public final Node stepForward(final Node node) {
        switch (this.direction) {
            case 0:
                return node.next;
            default:
                return node.prev;
        }
    }
}
