package app.reducers;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on a tour row's arrow: hands the row's position to the adapter's bottom-triangle
 * callback and lets the touch go on.
 */
public final class TourBottomTriangleTouchListener implements View.OnTouchListener {
    public final TourAdapter.TourViewHolder holder;
    public final TourAdapter adapter;

    public TourBottomTriangleTouchListener(TourAdapter.TourViewHolder holder, TourAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        adapter.onBottomTriangleTouched.invoke(holder.getBindingAdapterPosition());
        return false;
    }
}
