// Stand-in for the minified name of androidx.core's ResourcesCompat.FontCallback; c hands on to onFontRetrieved.
package H;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public abstract class k_2 extends ResourcesCompat.FontCallback {
    public void c(Typeface typeface) {
        onFontRetrieved(typeface);
    }
}
