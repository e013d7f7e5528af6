// Stand-in for the minified name of emoji2's EmojiProcessor.EmojiProcessCallback (handleEmoji as applySpan, getResult).
package androidx.emoji2.text;

public interface t_2 {
    boolean applySpan(CharSequence text, int start, int end, A_2 rasterizer);

    Object getResult();
}
