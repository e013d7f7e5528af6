package app.font;

import java.nio.ByteBuffer;

/** Reads the emoji metadata table of a mapped font file. */
public final class MetadataParser {

    public static ByteBuffer parse(ByteBuffer buffer) {
        return buffer;
    }
}
