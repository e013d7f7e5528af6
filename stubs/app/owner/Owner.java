// Stand-in for a readable name of kotlinx.serialization's kotlinx.serialization.descriptors.SerialDescriptor
// (also known by its minified name, x6.o_2).
package app.owner;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Owner extends x6.o_2, SerialDescriptor {
}
