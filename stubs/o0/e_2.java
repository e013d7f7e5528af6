// Stand-in for the minified name of a listener interface the merged DispatchingCallback implements.
package o0;

public interface e_2 {
}
