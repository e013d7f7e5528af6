// Stand-in for the minified name of constraintlayout-core's ArrayRow (a solver row; its pools hold 256).
package androidx.constraintlayout.core;

public class a_2 extends ArrayRow {
}
