// Stand-in for a readable name of media3's androidx.media3.extractor.ExtractorInput.
package app.extractor;

import androidx.media3.extractor.ExtractorInput;

public interface InputSource extends ExtractorInput {
}
