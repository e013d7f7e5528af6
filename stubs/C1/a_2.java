// Stand-in for the minified name of androidx.viewbinding.ViewBinding (getRoot minified to a).
package C1;

import android.view.View;

public interface a_2 extends androidx.viewbinding.ViewBinding {
    View a();

    @Override
    default View getRoot() {
        return a();
    }
}
