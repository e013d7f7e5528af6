/*
 * Adapter over a fixed list of image items. Each row inflates image_frame, loads its item's image
 * with Picasso and sets the item's description as the content description that screen readers
 * announce.
 */
package app.audio2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.FontSizeClickListener;
import app.ui.binding.ImageFrameBinding;
import com.squareup.picasso.Picasso;
import com.zallanex.jmb.R;
import com.zallanex.jmb.poi.ui.ImageItem;

import java.util.List;

/** Slideshow pages: one image per item; a tap opens the images full screen at that page. */
public final class ImageListData extends RecyclerView.Adapter<ViewHolderItem> {
    public final List<ImageItem> imageItems;

    public ImageListData(List<ImageItem> imageItems) {
        this.imageItems = imageItems;
    }

    @Override
    public int getItemCount() {
        return imageItems.size();
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_frame, parent, false);
        ImageView image = (ImageView) n6.x_2.z(view, R.id.image);
        // A null lookup means the layout lacks the image view, so creation stops with an exception
        // naming that resource.
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
        }
        return new ViewHolderItem(new ImageFrameBinding((FrameLayout) view, image));
    }

    @Override
    public void onBindViewHolder(ViewHolderItem holder, int position) {
        ImageItem item = imageItems.get(position);
        // fit() waits until the view is measured and scales the image to its size; centerInside
        // keeps the whole image visible.
        Picasso.get().load(item.imageUri).fit().centerInside().into(holder.binding.image);
        holder.binding.image.setContentDescription(item.description);
        holder.itemView.setOnClickListener(new FontSizeClickListener(this, position, holder, 1));
    }
}
