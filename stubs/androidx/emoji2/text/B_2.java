// Stand-in for the minified name of emoji2's TypefaceEmojiSpan (final there): an EmojiSpan that draws through a real TypefaceEmojiSpan.
package androidx.emoji2.text;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class B_2 extends EmojiSpan {
    private final TypefaceEmojiSpan span;

    public B_2(A_2 rasterizer) {
        super(rasterizer.rasterizer);
        this.span = new TypefaceEmojiSpan(rasterizer.rasterizer);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        span.getSize(paint, text, start, end, null);
        span.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }
}
