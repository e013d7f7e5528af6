// Stand-in for the minified name of androidx.fragment's DefaultSpecialEffectsController (a: run an operation's effects).
package androidx.fragment.app;

public class d_2 {
    public void a(Object operation) {
    }
}
