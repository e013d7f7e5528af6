// Stand-in for the minified name of androidx.core's ContentInfoCompat.Builder (a: the builder it hands on to).
package Q;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

public class d_2 {
    public final e_2 a;

    public d_2(ClipData clip, int source) {
        this.a = new e_2(new ContentInfoCompat.Builder(clip, source));
    }
}
