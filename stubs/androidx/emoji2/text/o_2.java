// Stand-in for the minified name of emoji2's EmojiCompat: the configured instance (k), get (a), load (c); hands on to EmojiCompat.
package androidx.emoji2.text;

public class o_2 {
    public static o_2 k;

    public static o_2 a() {
        return k;
    }

    public void c() {
        EmojiCompat.get().load();
    }
}
