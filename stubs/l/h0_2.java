// Stand-in for the minified name of appcompat's androidx.appcompat.widget.DropDownListView (package-private there), a ListView.
package l;

import android.content.Context;
import android.widget.ListView;

public class h0_2 extends ListView {
    public h0_2(Context context) {
        super(context);
    }
}
