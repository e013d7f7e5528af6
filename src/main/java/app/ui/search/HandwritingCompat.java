/*
 * Static wrappers around newer platform view APIs: creating a SurfaceSyncGroup, making a
 * SurfaceView's surface follow window attachment, marking an EditText as a handwriting delegate
 * and offsetting a SearchBar's handwriting bounds.
 */
package app.ui.search;

import android.view.SurfaceView;
import android.widget.EditText;
import android.window.SurfaceSyncGroup;

import com.google.android.material.search.SearchBar;

public abstract class HandwritingCompat {
    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void setSurfaceLifecycle(SurfaceView view) {
        view.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
    }

    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingOffsets(SearchBar view, float right, float bottom) {
        // The first value becomes the left offset and the second the right offset; top and bottom
        // stay zero.
        view.setHandwritingBoundsOffsets(right, 0.0f, bottom, 0.0f);
    }
}
