/*
 * Decodes a metadata buffer into a single IcyInfo entry holding the raw bytes and any stream title
 * and URL. decode tries the primary decoder, then the fallback, and keeps a raw copy either way.
 * It scans for key='value'; pairs only when one of the decodes produced text. Both decoders are
 * fields reused across calls, so each is reset after use.
 */
package icy;

import O2.e_2;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;
import androidx.media3.extractor.metadata.icy.IcyInfo;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends SimpleMetadataDecoder {

    public final CharsetDecoder primaryDecoder;
    public final CharsetDecoder fallbackDecoder;
    /**
     * Flag 32 is Pattern.DOTALL, so values may span line breaks; for example,
     * StreamTitle='A';StreamUrl='b'; yields two matches.
     */
    public static final Pattern METADATA_PATTERN = Pattern.compile("(.+?)='(.*?)';", 32);

    public IcyMetadataDecoder() {
        primaryDecoder = e_2.c.newDecoder();
        fallbackDecoder = e_2.b.newDecoder();
    }

    @Override
    protected final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        String text;
        // Decode with the primary charset first; fall back to the second charset if that fails.
        try {
            text = primaryDecoder.decode(buffer).toString();
        } catch (CharacterCodingException e) {
            text = null;
        } finally {
            // Decoding advances the buffer, so rewinding lets the fallback decode and the raw copy
            // start at position 0.
            primaryDecoder.reset();
            buffer.rewind();
        }
        if (text == null) {
            try {
                text = fallbackDecoder.decode(buffer).toString();
            } catch (CharacterCodingException e) {
                text = null;
            } finally {
                fallbackDecoder.reset();
                buffer.rewind();
            }
        }

        byte[] rawMetadata = new byte[buffer.limit()];
        buffer.get(rawMetadata);
        if (text == null) {
            return new Metadata(new Metadata.Entry[]{new IcyInfo(rawMetadata, null, null)});
        }

        Matcher matcher = IcyMetadataDecoder.METADATA_PATTERN.matcher(text);
        String title = null;
        String url = null;
        // find(index) resumes after the last match, and each match is at least five characters, so
        // index grows on every pass. A repeated key keeps its last value, and other keys are
        // ignored.
        for (int index = 0; matcher.find(index); index = matcher.end()) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                String lowerKey = O2.a_2.n(key);
                if (!lowerKey.equals("streamurl")) {
                    if (lowerKey.equals("streamtitle")) {
                        title = value;
                    }
                } else {
                    url = value;
                }
            }
        }

        return new Metadata(new Metadata.Entry[]{new IcyInfo(rawMetadata, title, url)});
    }

}
