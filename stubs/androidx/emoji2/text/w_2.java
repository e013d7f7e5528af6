// Stand-in for the minified name of emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader: fetches the emoji font through androidx.core's FontsContractCompat.
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import app.font.FontResult;

public class w_2 {
    public final Context a;
    public final FontRequest request;
    public final v_2.a_2 c;
    public final Object d = new Object();
    public n_2 h;

    public w_2(Context context, FontRequest request, v_2.a_2 helper) {
        this.a = context;
        this.request = request;
        this.c = helper;
    }

    /** retrieveFontInfo */
    public FontResult c() {
        FontsContractCompat.FontFamilyResult result;
        try {
            // Calls FontsContractCompat directly, leaving the helper c unused, and wraps any
            // exception; emoji2 fetches through its FontProviderHelper and wraps only
            // NameNotFoundException.
            result = FontsContractCompat.fetchFonts(a, null, request);
        } catch (Exception e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != 0) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontResult(fonts[0].getUri(), fonts[0].getResultCode());
    }

    /** cleanUp */
    public void b() {
        synchronized (d) {
            h = null;
        }
    }
}
