// Stand-in for the minified name of com.squareup.picasso.Picasso (d = get, e = load(String)); hands on to the real class.
package com.squareup.picasso;

public final class A_2 {
    private final Picasso picasso;

    private A_2(Picasso picasso) {
        this.picasso = picasso;
    }

    /** Picasso.get() */
    public static A_2 d() {
        return new A_2(Picasso.get());
    }

    /** load(path) */
    public G_2 e(String path) {
        return new G_2(picasso.load(path));
    }
}
