/*
 * Starts a drag when a row that is not in the cart is long-pressed. The item's tag is the
 * plain-text clip data, and the shadow is drawn from the item's image. The position is fixed at
 * bind time and looked up in the adapter's live list on each press.
 */
package app.aldavia;

import android.content.ClipData;
import android.view.View;

import R7.a_2;
import R7.c_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DragStartListener implements View.OnLongClickListener {
    public final AldaviaAdapter adapter;
    public final AldaviaItemViewHolder holder;
    public final int position;

    public DragStartListener(AldaviaAdapter aldaviaAdapter, int position, AldaviaItemViewHolder aldaviaItemViewHolder) {
        this.adapter = aldaviaAdapter;
        this.position = position;
        this.holder = aldaviaItemViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        AldaviaAdapter aldaviaAdapter = this.adapter;
        a_2 appLogger = c_2.a;
        List list = aldaviaAdapter.items;
        int position = this.position;
        appLogger.b("Set on long click listener: " + ((AldaviaItem) list.get(position)).tag + " at position " + position);
        AldaviaItemViewHolder aldaviaItemViewHolder = this.holder;
        // Returns startDrag's result, so the long press counts as consumed only when a drag
        // actually starts. No local state or flags are passed.
        return view.startDrag(new ClipData(((AldaviaItem) list.get(position)).tag, new String[]{"text/plain"}, new ClipData.Item(((AldaviaItem) list.get(position)).tag)), new AldaviaDragShadowBuilder(aldaviaItemViewHolder.itemView, aldaviaAdapter.context, ((AldaviaItem) list.get(position)).imageId), null, 0);
    }
}
