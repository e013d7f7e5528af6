// Stand-in for the minified name of the builder inside androidx.core's ContentInfoCompat.Builder, handing on to the real builder.
package Q;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public class e_2 {
    public final ContentInfoCompat.Builder builder;

    public e_2(ContentInfoCompat.Builder builder) {
        this.builder = builder;
    }

    public void c(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    public ContentInfoCompat build() {
        return builder.build();
    }
}
