// Stand-in for the minified name of kotlin.comparisons.ComparisonsKt (compareValues minified to a).
package R5;

import kotlin.comparisons.ComparisonsKt;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int a(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
