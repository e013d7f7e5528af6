// Stand-in for the minified name of kotlin.enums.EnumEntriesKt: enumEntries(values()).
package kotlin.enums;

import java.util.AbstractList;

public final class a_2 {
    private a_2() {
    }

    /** enumEntries */
    public static <E extends Enum<E>> V5.a_2<E> a(E[] values) {
        final E[] copy = values.clone();
        class Entries extends AbstractList<E> implements V5.a_2<E> {
            @Override
            public E get(int index) {
                return copy[index];
            }

            @Override
            public int size() {
                return copy.length;
            }
        }
        return new Entries();
    }
}
