// Stand-in for the minified name of Kotlin's kotlin.jvm.internal.FunctionAdapter.
package c6;

public interface e_2 {
    /** getFunctionDelegate */
    Object a();
}
