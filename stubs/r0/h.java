// Stand-in for the minified name of a listener interface the merged DispatchingCallback implements.
package r0;

public interface h {
}
