// Stand-in for the minified name of kotlin.sequences.GeneratorSequence (a getInitialValue, b getNextValue).
package k6;

public final class h {
    public final b6.a_2 a;
    public final b6.l_2 b;

    public h(b6.a_2 a, b6.l_2 b) {
        this.a = a;
        this.b = b;
    }
}
