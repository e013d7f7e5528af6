// Stand-in for the minified name of androidx.window's WindowLayoutInfo.
package androidx.window.layout;

public class v_2 {
}
