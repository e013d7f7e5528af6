// Stand-in for the minified name of com.squareup.picasso.RequestCreator (c = noFade flag, d = fit flag, a = centerCrop, b = centerInside, d(int) = placeholder, c(view, callback) = into); hands on to the real class.
package com.squareup.picasso;

import android.widget.ImageView;

public final class G_2 {
    private final RequestCreator creator;
    /** noFade */
    public boolean c;
    /** deferred (fit) */
    public boolean d;

    G_2(RequestCreator creator) {
        this.creator = creator;
    }

    /** centerCrop() */
    public G_2 a() {
        creator.centerCrop();
        return this;
    }

    /** centerInside() */
    public G_2 b() {
        creator.centerInside();
        return this;
    }

    /** placeholder(resId) */
    public G_2 d(int resId) {
        creator.placeholder(resId);
        return this;
    }

    /** into(target, callback) */
    public void c(ImageView target, Callback callback) {
        if (d) {
            creator.fit();
        }
        if (c) {
            creator.noFade();
        }
        creator.into(target, callback);
    }
}
