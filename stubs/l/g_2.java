// Stand-in for the minified name of appcompat's ResourceManagerInternal.ColorFilterLruCache (private there), an LruCache of colour filters.
package l;

import android.graphics.PorterDuffColorFilter;

import androidx.collection.LruCache;

public class g_2 extends LruCache<Integer, PorterDuffColorFilter> {
    public g_2(int maxSize) {
        super(maxSize);
    }
}
