// Stand-in for the minified name of emoji2's FontRequestEmojiCompatConfig, with its FontProviderHelper (a_2).
package androidx.emoji2.text;

public class v_2 {
    public static class a_2 {
    }
}
