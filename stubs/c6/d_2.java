// Stand-in for the minified name of Kotlin's kotlin.jvm.internal.DefaultConstructorMarker.
package c6;

public final class d_2 {
    private d_2() {
    }
}
