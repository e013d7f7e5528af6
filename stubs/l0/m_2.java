// Stand-in for the minified name of a listener interface the merged callbacks implement.
package l0;

public interface m_2 {
}
