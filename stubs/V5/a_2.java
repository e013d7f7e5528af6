// Stand-in for the minified name of kotlin.enums.EnumEntries.
package V5;

import java.util.List;

public interface a_2<E> extends List<E> {
}
