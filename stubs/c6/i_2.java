// Stand-in for the minified name of Kotlin's kotlin.jvm.internal.Reflection; hands on to the real class.
package c6;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class i_2 {
    private i_2() {
    }

    /** getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
