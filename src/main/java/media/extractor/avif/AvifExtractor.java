/*
 * Extractor for AVIF images: sniff decides by peeking at the file header, while init, read and
 * seek all pass straight to one SingleSampleExtractor set up for the image/avif type. release does
 * nothing because this class holds no resources of its own; the inner reader and the scratch
 * buffer live as long as the extractor.
 */
package media.extractor.avif;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;

public final class AvifExtractor implements Extractor {
    public final SingleSampleExtractor avifReader = new SingleSampleExtractor(-1, -1, "image/avif");
    /**
     * Four-byte scratch area that sniff reuses for each big-endian integer it peeks.
     */
    public final ParsableByteArray scratchBuffer = new ParsableByteArray(4);

    @Override
    public void init(ExtractorOutput output) {
        this.avifReader.init(output);
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException, IOException {
        return avifReader.read(input, seekPosition);
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long offset, long timeUs) {
        avifReader.seek(offset, timeUs);
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException, IOException {
        ExtractorInput defaultExtractorInput = input;
        // Skips the box size, then expects an 'ftyp' box whose major brand is 'avif'.
        defaultExtractorInput.advancePeekPosition(4, false);
        ParsableByteArray parsableByteArray = this.scratchBuffer;
        // reset(4) puts the position at 0 and the limit at 4, so readUnsignedInt reads exactly the
        // four bytes just peeked.
        parsableByteArray.reset(4);
        defaultExtractorInput.peekFully(parsableByteArray.getData(), 0, 4, false);
        if (parsableByteArray.readUnsignedInt() != 1718909296) {
            return false;
        }
        parsableByteArray.reset(4);
        // This peek continues where the last one stopped, so it compares bytes 8 to 11 after bytes
        // 4 to 7 matched; a mismatch on either returns false.
        defaultExtractorInput.peekFully(parsableByteArray.getData(), 0, 4, false);
        return parsableByteArray.readUnsignedInt() == 1635150182;
    }
}
