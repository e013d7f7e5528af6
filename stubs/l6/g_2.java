// Stand-in for the minified name of kotlin.text's appendElement (internal to the Kotlin standard
// library): appends one element as Kotlin's joinTo does.
package l6;

import kotlin.jvm.functions.Function1;

public final class g_2 {
    private g_2() {
    }

    /** appendElement(appendable, element, transform) */
    public static void a(StringBuilder builder, Object element, Function1 transform) {
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            builder.append((CharSequence) element);
        } else if (element instanceof Character) {
            builder.append(((Character) element).charValue());
        } else {
            builder.append(element.toString());
        }
    }
}
