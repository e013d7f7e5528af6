// Stand-in for a readable name of kotlinx.serialization's kotlinx.serialization.descriptors.SerialDescriptor.
package app.owner;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Owner extends SerialDescriptor {
}
