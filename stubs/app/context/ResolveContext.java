// Stand-in for a readable name of kotlinx.serialization's kotlinx.serialization.encoding.Encoder.
package app.context;

import kotlinx.serialization.encoding.Encoder;

public interface ResolveContext extends Encoder {
}
