package app.reducers;

import android.view.View;

/**
 * A click on a tour row; kind 0 hands the row's position and colour to the adapter's tour click
 * callback.
 */
public final class ClickListener implements View.OnClickListener {
    public final TourAdapter adapter;
    public final int kind;
    public final TourAdapter.TourViewHolder holder;

    public ClickListener(TourAdapter adapter, int kind, TourAdapter.TourViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        adapter.onTourClicked.invoke(position, adapter.getTourColor(position));
    }
}
