// Stand-in for the minified name of emoji2's EmojiCompat.SpanFactory.
package androidx.emoji2.text;

public interface k_2 extends EmojiCompat.SpanFactory {
}
