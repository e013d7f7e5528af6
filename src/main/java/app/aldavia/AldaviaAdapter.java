/*
 * Feeds a RecyclerView with AldaviaItem rows, each inflated as a frame holding a primary and a
 * secondary image. Each bind sets the primary image and its description, wires a
 * MultiClickListener on the secondary image, and then branches on isInKart. Items in the cart get
 * a long click that does nothing, a gray filter, half alpha and a visible secondary image. Other
 * items get a DragStartListener, so a long press drags the item's tag, and every earlier gray
 * styling is undone.
 */
package app.aldavia;

import app.ui.binding.DualImageBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallanex.jmb.R;
import com.zallanex.jmb.poi.layers.aldavia.AldaviaGameFragment;

import java.util.List;

import n6.x_2;

import R7.c_2;
import app.reducers.MultiClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds AldaviaItem rows with two images. The items list is kept by reference, so changes to it
 * show on the next bind.
 */
public final class AldaviaAdapter extends RecyclerView.Adapter {
    public final Context context;
    public AldaviaGameFragment fragment;
    /**
     * DragStartListener reads this same list when a long press happens, so the item it drags is
     * the one at that position at press time.
     */
    public final List items;

    public AldaviaAdapter(List<AldaviaItem> list, Context context) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(context, "context");
        this.items = list;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AldaviaItemViewHolder aldaviaItemViewHolder = (AldaviaItemViewHolder) viewHolder;
        DualImageBinding itemBinding = aldaviaItemViewHolder.binding;
        ImageView image = itemBinding.primaryImage;
        List list = this.items;
        image.setImageResource(((AldaviaItem) list.get(position)).imageId);
        String description = ((AldaviaItem) list.get(position)).contentDescription;
        ImageView primaryImage = itemBinding.primaryImage;
        primaryImage.setContentDescription(description);
        ImageView secondaryImage = itemBinding.secondaryImage;
        secondaryImage.setOnClickListener(new MultiClickListener(position, 8, this));
        // The secondary image's description is the item's description, a space and this string
        // resource.
        String actionLabel = this.context.getResources().getString(2132017349);
        Intrinsics.checkNotNullExpressionValue(actionLabel, "getString(...)");
        secondaryImage.setContentDescription(((AldaviaItem) list.get(position)).contentDescription + " " + actionLabel);
        // Items already in the cart are grayed out and cannot be dragged again
        if (((AldaviaItem) list.get(position)).isInKart) {
            c_2.a.b("Gray out: " + ((AldaviaItem) list.get(position)).tag + " at position " + position);
            primaryImage.setOnLongClickListener(new NoOpLongClickListener());
            primaryImage.setColorFilter(this.context.getResources().getColor(2131099772));
            primaryImage.setAlpha(0.5f);
            secondaryImage.setVisibility(View.VISIBLE);
            return;
        }
        // Undoes every change made by the in-cart branch. RecyclerView reuses views, so a holder
        // last bound to a grayed item would otherwise keep its filter, its alpha, its visible
        // secondary image and its long click that does nothing.
        secondaryImage.setVisibility(View.GONE);
        primaryImage.setOnLongClickListener(new DragStartListener(this, position, aldaviaItemViewHolder));
        primaryImage.setAlpha(1.0f);
        primaryImage.setColorFilter(null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself. The layout's root must
        // be a FrameLayout for the binding cast below.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558530, parent, false);
        // missingId tracks the lookup in progress, so the exception names the first id that came
        // back null.
        int missingId = R.id.primary_image;
        ImageView primaryImage = (ImageView) x_2.z(view, R.id.primary_image);
        if (primaryImage != null) {
            missingId = R.id.secondary_image;
            ImageView secondaryImage = (ImageView) x_2.z(view, R.id.secondary_image);
            if (secondaryImage != null) {
                return new AldaviaItemViewHolder(new DualImageBinding((FrameLayout) view, primaryImage, secondaryImage));
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
