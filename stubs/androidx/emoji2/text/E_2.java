// Stand-in for the minified name of emoji2's UnprecomputeTextOnModificationSpannable: the span holder the emoji spans are set on.
package androidx.emoji2.text;

import android.text.Spannable;

public final class E_2 {
    public final Spannable spannable;

    public E_2(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
