// Stand-in for a readable name of a library's linked pending-work node (next is the following node).
package queue;

public class QueueNode {
    public QueueNode next;
}
