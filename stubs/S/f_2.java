// Stand-in for the minified name of androidx.core's InputContentInfoCompat implementation: permission request (p), wrapped info (l), description, content uri (m), link uri (d).
package S;

import android.content.ClipDescription;
import android.net.Uri;

public interface f_2 {
    void p();

    Object l();

    ClipDescription getDescription();

    Uri m();

    Uri d();
}
