/*
 * Converts font-provider results into FontsContractCompat font infos and lets that library build
 * one typeface from all of them.
 */
package app.graphics.impl;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

import app.font.FontResult;

import java.util.HashMap;

/** Builds a typeface from the font files a font provider returned. */
public final class TypefaceImpl {

    public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            // Each font is taken as face 0 of its file, weight 400 and not italic; only its uri
            // and result code come from the provider.
            infos[i] = new FontsContractCompat.FontInfo(fonts[i].uri, 0, 400, false, fonts[i].resultCode);
        }
        return FontsContractCompat.buildTypeface(context, null, infos);
    }
}
