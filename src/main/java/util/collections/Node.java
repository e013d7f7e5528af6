/*
 * Immutable key and value entry that also serves as a link in IterableMap's doubly linked list
 * through its mutable prev and next fields. Equality and hashing use the key and value, and
 * setValue always throws.
 */
package util.collections;

import java.util.Map;

public final class Node implements Map.Entry {
    public final Object key;

    public final Object value;

    public Node next;

    public Node prev;

    public Node(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object node) {
        if (node == this) {
            return true;
        } else if (!(node instanceof Node)) {
            return false;
        }

        Node entry = (Node) node;
        // Only another Node can be equal. A different Map.Entry implementation holding the same
        // key and value compares false.
        return key.equals(entry.getKey()) && value.equals(entry.getValue());
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        int keyHash;
        int valueHash;
        keyHash = key.hashCode();
        valueHash = value.hashCode();
        // Key hash XOR value hash. For example, 6 ^ 3 = 5.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
