// Stand-in for the minified name of kotlin.Function, the marker interface of Kotlin function types.
package P5;

public interface b_2 extends kotlin.Function<Object> {
}
