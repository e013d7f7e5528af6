/*
 * Holds an ordered list of values and returns one that matches a requested type. firstMatchOnly
 * picks the strategy: true reads the slot at the moving index, false scans the list from the
 * start, and null tries the index first and then scans. Only nextValue moves the index, so
 * repeated lookups with null or true consume values in order.
 */
package app.params;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ParameterValues {
    public int index;
    public final List values;
    public final Boolean firstMatchOnly;

    // returns the value at the current index if it matches, advancing the index up to the last element
    public final Object nextValue(KClass clazz) {
        List values = this.values;
        int index = this.index;
        Object value = values.get(index);
        // A type mismatch returns null and leaves the index where it is.
        if (!clazz.isInstance(value)) {
            value = null;
        }

        if (value != null) {
            if (this.index < CollectionsKt.getLastIndex(values)) {
                ++this.index;
            }

            return value;
        } else {
            return null;
        }
    }

    public Object findValue(KClass clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Object it;
        if (this.values.isEmpty()) {
            return null;
        } else if (this.firstMatchOnly != null) {
            if (this.firstMatchOnly.equals(true)) {
                return this.nextValue(clazz);
            } else {
                // This scan never touches the index, so the same first match is returned on every
                // call.
                Iterator iterator = this.values.iterator();

                do {
                    if (!iterator.hasNext()) {
                        it = null;
                        break;
                    }

                    Object element = iterator.next();
                    if (clazz.isInstance(element)) {
                        it = element;
                        break;
                    }
                } while (true);

                return it != null ? it : null;
            }
        } else {
            it = this.nextValue(clazz);
            // Continuing the example, with the index at "a" an Integer request fails on the index
            // but falls back to this scan, which returns 1 again.
            if (it == null) {
                Iterator iterator = this.values.iterator();

                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }

                    Object element = iterator.next();
                    if (clazz.isInstance(element)) {
                        found = element;
                        break;
                    }
                } while(true);

                it = found;
                return it != null ? it : null;
            } else {
                return it;
            }
        }
    }

    public String toString() {
        return "DefinitionParameters" + CollectionsKt.toList(this.values);
    }

    public ParameterValues(List<Object> _values, Boolean firstMatchOnly) {
        Intrinsics.checkNotNullParameter(_values, "_values");
        values = _values;
        this.firstMatchOnly = firstMatchOnly;
    }

    /**
     * A mask of 3 sets both default bits, so the object starts with a fresh empty ArrayList and a
     * null firstMatchOnly, which means try-index-then-scan.
     */
    public ParameterValues() {
        this((List)null, (Boolean) null, 3, (DefaultConstructorMarker) null);
    }

    public ParameterValues(List values, Boolean firstMatchOnly, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces the given list with a new empty ArrayList. Bit 2 forces firstMatchOnly to
        // null.
        this((mask & 1) != 0 ? new ArrayList() : values, (mask & 2) != 0 ? null : firstMatchOnly);
    }
}
