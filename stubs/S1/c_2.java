// Stand-in for the minified name of a listener interface the merged DispatchingCallback implements.
package S1;

public interface c_2 {
}
