package app.audio2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageFrameBinding;

/** Row of ImageListData: one image in a frame. */
public final class ViewHolderItem extends RecyclerView.ViewHolder {
    public final ImageFrameBinding binding;

    public ViewHolderItem(ImageFrameBinding binding) {
        super(binding.frame);
        this.binding = binding;
    }
}
