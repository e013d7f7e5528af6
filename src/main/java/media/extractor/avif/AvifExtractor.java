package media.extractor.avif;

import D0.K_2;
import D0.P_2;
import D0.n_2;
import D0.t_2;
import D0.u_2;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

import java.io.EOFException;
import java.io.InterruptedIOException;

import l0.v_2;

public final class AvifExtractor implements t_2 {
    public final P_2 avifReader = new P_2(-1, -1, "image/avif");
    public final v_2 scratchBuffer = new v_2(4);

    @Override
    public void j(D0.v_2 output) {
        // Output is handed straight to the reader; this class adds only the sniff.
        this.avifReader.j(output);
    }

    @Override
    public final int b(u_2 input, K_2 seekPosition) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        // Reading and seeking go to the same reader, which is fixed to image/avif.
        return avifReader.b(input, seekPosition);
    }

    @Override
    public final void a() {
    }

    @Override
    public final void e(long offset, long timeUs) {
        avifReader.e(offset, timeUs);
    }

    @Override
    public final boolean h(u_2 input) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        // The input must be an n_2, or the cast throws.
        n_2 defaultExtractorInput = (n_2) input;
        // Skips the box size, then expects an 'ftyp' box whose major brand is 'avif'.
        defaultExtractorInput.n(4, false);
        v_2 parsableByteArray = this.scratchBuffer;
        parsableByteArray.D(4);
        // Both four-byte reads reuse one scratch array, so each word is checked before the next
        // read.
        defaultExtractorInput.j(parsableByteArray.a, 0, 4, false);
        // Stops at the first mismatch, so the second word is never read.
        if (parsableByteArray.w() != 1718909296) {
            return false;
        }
        parsableByteArray.D(4);
        defaultExtractorInput.j(parsableByteArray.a, 0, 4, false);
        return parsableByteArray.w() == 1635150182;
    }
}
