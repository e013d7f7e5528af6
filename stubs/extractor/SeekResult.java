// Stand-in for a readable name of media3's BinarySearchSeeker.TimestampSearchResult (type -1 overestimated, -2 underestimated, 0 found, -3 none); result is the real one.
package extractor;

import androidx.media3.extractor.BinarySearchSeeker;

public final class SeekResult {
    public static final SeekResult NO_RESULT = new SeekResult(-9223372036854775807L, -1L, -3);

    public final long timestamp;
    public final long position;
    public final int type;
    public final BinarySearchSeeker.TimestampSearchResult result;

    public SeekResult(long timestamp, long position, int type) {
        this.timestamp = timestamp;
        this.position = position;
        this.type = type;
        switch (type) {
            case -1:
                result = BinarySearchSeeker.TimestampSearchResult.overestimatedResult(timestamp, position);
                break;
            case -2:
                result = BinarySearchSeeker.TimestampSearchResult.underestimatedResult(timestamp, position);
                break;
            // For type 0 the real result's timestamp is unset, whereas this stub's timestamp field
            // keeps the value passed in.
            case 0:
                result = BinarySearchSeeker.TimestampSearchResult.targetFoundResult(position);
                break;
            default:
                result = BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
                break;
        }
    }
}
