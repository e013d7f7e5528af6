// Stand-in for the minified name of kotlin.enums.EnumEntries.
package V5;

import java.util.AbstractList;
import java.util.List;

public interface a_2<E> extends List<E> {

    /** The entries of one enum, in declaration order. */
    final class Of<E> extends AbstractList<E> implements a_2<E> {
        private final E[] values;

        public Of(Object[] values) {
            this.values = (E[]) values.clone();
        }

        @Override
        public E get(int index) {
            return values[index];
        }

        @Override
        public int size() {
            return values.length;
        }
    }
}
