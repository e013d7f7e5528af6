package app.monitor;

import android.graphics.Typeface;

import androidx.emoji2.text.MetadataRepo;

import java.io.IOException;
import java.nio.ByteBuffer;

/** The emoji metadata read from a downloaded emoji font, with the font's typeface. */
public final class EmojiFontMetadata {

    public final MetadataRepo repo;

    public EmojiFontMetadata(Typeface typeface, ByteBuffer metadata) throws IOException {
        this.repo = MetadataRepo.create(typeface, metadata);
    }
}
