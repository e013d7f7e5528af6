// Stand-in for the minified name of kotlin.collections.CollectionsKt (list builders).
package Q5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class m_2 {
    private m_2() {
    }

    /** lastIndex */
    public static int c(List<?> list) {
        return list.size() - 1;
    }

    /** listOf(vararg) */
    public static <T> List<T> d(T[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : new ArrayList<>();
    }

    /** arrayListOf(vararg) */
    public static <T> ArrayList<T> e(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
