// Stand-in for a readable name of media3's androidx.media3.extractor.text.SubtitleParser.Factory.
package app.subtitles;

import androidx.media3.extractor.text.SubtitleParser;

public interface ParserFactory extends SubtitleParser.Factory {
}
