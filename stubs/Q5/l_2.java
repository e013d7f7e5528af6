// Stand-in for the minified name of Kotlin's CollectionsKt (JVM part): a = listOf(element).
package Q5;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static <T> List<T> a(T element) {
        return CollectionsKt.listOf(element);
    }
}
