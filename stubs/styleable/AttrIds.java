// Stand-in for readable names of material's styleables for the line height: the text appearance's
// (letter spacing, android line height, line height) and the text view's (text appearance,
// android line height, line height).
package styleable;

import com.google.android.material.R;

public final class AttrIds {
    public static final int[] TEXT_APPEARANCE_ATTRS = {android.R.attr.letterSpacing, android.R.attr.lineHeight,
            R.attr.lineHeight};
    public static final int[] VIEW_ATTRS = {android.R.attr.textAppearance, android.R.attr.lineHeight,
            R.attr.lineHeight};

    private AttrIds() {
    }
}
