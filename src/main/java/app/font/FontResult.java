package app.font;

import android.net.Uri;

/** One font a font provider returned: its file and the provider's result code. */
public final class FontResult {

    public final Uri uri;

    public final int resultCode;

    public FontResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
