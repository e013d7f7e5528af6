// Stand-in for the minified name of emoji2's TypefaceEmojiRasterizer; c holds its cache flags (4 = prefers system rendering).
package androidx.emoji2.text;

public final class A_2 {
    public final TypefaceEmojiRasterizer rasterizer;
    public final int c;

    public A_2(TypefaceEmojiRasterizer rasterizer) {
        this.rasterizer = rasterizer;
        this.c = rasterizer.isPreferredSystemRender() ? 4 : 0;
    }
}
