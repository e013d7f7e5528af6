// Stand-in for the minified name of a listener interface the merged DispatchingCallback implements.
package O2;

public interface f_2 {
}
