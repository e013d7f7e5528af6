// Stand-in for kotlinx.serialization's CachedNames under the readable name the tree's copy uses:
// a descriptor that keeps its element names as a set.
package app.serial.descriptors;

import java.util.Set;

public interface ElementsDescriptor {
    Set getElementSet();
}
