// Stand-in for the minified name of kotlin.collections.CollectionsKt (iterable helpers).
package Q5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class v_2 {
    private v_2() {
    }

    /** first */
    public static <T> T k(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** toList */
    public static <T> List<T> B(Collection<T> items) {
        return new ArrayList<>(items);
    }

    /** toMutableList */
    public static <T> List<T> C(Collection<T> items) {
        return new ArrayList<>(items);
    }

    /** toSet */
    public static <T> Set<T> E(Collection<T> items) {
        return new LinkedHashSet<>(items);
    }

    /** sortedWith */
    public static <T> List<T> w(Iterable<T> items, Comparator<? super T> comparator) {
        List<T> sorted = new ArrayList<>();
        items.forEach(sorted::add);
        sorted.sort(comparator);
        return sorted;
    }
}
