// Stand-in for androidx.viewbinding.ViewBinding (from the Android Gradle plugin's view-binding
// runtime, which no registry here serves).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
