// Stand-in for a readable name of androidx.core's FontRequestWorker.TypefaceResult (result code 0 with a typeface, or a failure code).
package fonts;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final Typeface typeface;
    public final int resultCode;

    public TypefaceResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
