/*
 * Wraps a DualImageBinding so the adapter can reach both images. The binding's frame becomes the
 * holder's itemView.
 */
package app.aldavia;

import app.ui.binding.DualImageBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class AldaviaItemViewHolder extends RecyclerView.ViewHolder {
    public final DualImageBinding binding;

    public AldaviaItemViewHolder(DualImageBinding dualImageBinding) {
        super(dualImageBinding.frame);
        Intrinsics.checkNotNullParameter(dualImageBinding, "itemBinding");
        this.binding = dualImageBinding;
    }
}
