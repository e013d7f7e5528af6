// Stand-in for a readable name of media3's androidx.media3.extractor.ExtractorInput (position, length, peekFully); hands on to the real input.
package extractor;

import java.io.IOException;

public final class ExtractorInput {
    private final androidx.media3.extractor.ExtractorInput input;
    public final long position;
    public final long length;

    public ExtractorInput(androidx.media3.extractor.ExtractorInput input) {
        this.input = input;
        this.position = input.getPosition();
        this.length = input.getLength();
    }

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        try {
            return input.peekFully(target, offset, length, allowEndOfInput);
        } catch (IOException e) {
            throw ExtractorInput.<RuntimeException>rethrow(e);
        }
    }

    // The minified callers declare only the data-source exceptions; any IOException passes through unchanged.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
