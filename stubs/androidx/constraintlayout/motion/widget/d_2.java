// Stand-in for the minified name of constraintlayout's ViewTransition: the tag keys it sets (p) and clears (q); -1 means none.
package androidx.constraintlayout.motion.widget;

public class d_2 {
    public int p = -1;
    public int q = -1;
}
