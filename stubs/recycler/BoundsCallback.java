// Stand-in for a readable name of RecyclerView's ViewBoundsCheck.Callback.
package recycler;

import android.view.View;

public interface BoundsCallback {
    int getParentStart();

    int getParentEnd();

    View getChildAt(int index);

    int getChildStart(View view);

    int getChildEnd(View view);
}
