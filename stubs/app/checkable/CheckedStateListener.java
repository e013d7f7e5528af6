// Stand-in for the readable name under which the tree's copy of material's Chip types its internal
// checked listener (MaterialCheckable.OnCheckedChangeListener, which the served Chip keeps private):
// the listener that tells the chip's checkable group.
package app.checkable;

public interface CheckedStateListener {
}
